package com.elrino.inappupdate

import android.content.Context
import android.content.SharedPreferences

/**
 * What the update check keeps across launches.
 */
object SharePreferenceUtils {
    private const val PREFS_NAME = "in_app_update"
    private const val KEY_TIMES_SHOWED_UPDATE_DIALOG = "times_showed_update_dialog"
    private var preferences: SharedPreferences? = null

    fun initSharedPreferences(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** How many times the optional update prompt has been shown. */
    var timesShowedUpdateDialog: Int
        get() = preferences?.getInt(KEY_TIMES_SHOWED_UPDATE_DIALOG, 0) ?: 0
        set(value) {
            preferences?.edit()?.putInt(KEY_TIMES_SHOWED_UPDATE_DIALOG, value)?.apply()
        }
}
