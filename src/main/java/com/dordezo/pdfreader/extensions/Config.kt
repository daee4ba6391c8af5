package com.dordezo.pdfreader.extensions

import android.content.Context
import com.base.commons.extensions.getInternalStoragePath
import com.base.commons.helpers.OTG_PATH
import com.base.commons.helpers.PREFS_KEY
import java.util.Locale

/** The folder explorer's settings, kept in the preferences file the commons library reads too. */
class Config(private val context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    companion object {
        const val VIEW_TYPE_GRID = 2

        fun newInstance(context: Context) = Config(context)
    }

    /** A view type saved for this folder, else grid. */
    fun getFolderViewType(path: String) =
        prefs.getInt(FOLDER_VIEW_TYPE + path.lowercase(Locale.ROOT), VIEW_TYPE_GRID)

    var showHidden: Boolean
        get() = prefs.getBoolean(SHOW_HIDDEN, false)
        set(value) = prefs.edit().putBoolean(SHOW_HIDDEN, value).apply()

    val shouldShowHidden: Boolean get() = showHidden

    var otgPath: String
        get() = prefs.getString(OTG_PATH, "")!!
        set(value) = prefs.edit().putString(OTG_PATH, value).apply()

    var internalStoragePath: String
        get() = prefs.getString(INTERNAL_STORAGE_PATH, null) ?: context.getInternalStoragePath()
        set(value) = prefs.edit().putString(INTERNAL_STORAGE_PATH, value).apply()

    /** The folder the explorer opens at: internal storage unless another was chosen. */
    var homeFolder: String
        get() = prefs.getString(HOME_FOLDER, null) ?: internalStoragePath
        set(value) = prefs.edit().putString(HOME_FOLDER, value).apply()

    /** Sort flags for all folders: 1 by name, 2 by date, with 1024 set for descending. */
    var sorting: Int
        get() = prefs.getInt(SORTING, 1)
        set(value) = prefs.edit().putInt(SORTING, value).apply()

    /** The sort chosen in the sort popup, as a FileUtils.sortAllFile code (1, 2 or 21024). */
    var sortingConfig: Int
        get() = prefs.getInt(SORTING_CONFIG, 1)
        set(value) = prefs.edit().putInt(SORTING_CONFIG, value).apply()

    fun removeCustomSorting(path: String) {
        prefs.edit().remove(SORT_FOLDER + path.lowercase(Locale.ROOT)).apply()
    }

    var lastClearTempArchiverFolder: Long
        get() = prefs.getLong(LAST_CLEAR_TEMP_ARCHIVER_FOLDER, 0L)
        set(value) = prefs.edit().putLong(LAST_CLEAR_TEMP_ARCHIVER_FOLDER, value).apply()

    /** Columns of the explorer's grid, changed by zooming. */
    var fileColumnCnt: Int
        get() = prefs.getInt(FILE_COLUMN_CNT, 3)
        set(value) = prefs.edit().putInt(FILE_COLUMN_CNT, value).apply()
}

private const val FOLDER_VIEW_TYPE = "folder_view_type_"
private const val SHOW_HIDDEN = "show_hidden"
private const val INTERNAL_STORAGE_PATH = "internal_storage_path"
private const val HOME_FOLDER = "home_folder"
private const val SORTING = "sorting"
private const val SORTING_CONFIG = "sorting_config"
private const val SORT_FOLDER = "sort_folder_"
private const val LAST_CLEAR_TEMP_ARCHIVER_FOLDER = "last_clear_temp_archiver_folder"
private const val FILE_COLUMN_CNT = "file_column_cnt"
