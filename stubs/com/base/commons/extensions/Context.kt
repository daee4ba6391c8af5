// Stand-in for the Context/Activity/EditText extensions of com.base.commons (a file-manager commons
// library, not served): only the members this project calls.
package com.base.commons.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.base.commons.helpers.OTG_PATH
import com.base.commons.helpers.PERMISSION_WRITE_STORAGE
import com.base.commons.helpers.PREFS_KEY
import com.base.commons.helpers.isOnMainThread
import com.base.commons.models.FileDirItem
import java.io.File

fun Context.hasPermission(permId: Int): Boolean {
    val permission = when (permId) {
        PERMISSION_WRITE_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        else -> return false
    }
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
    currentFocus?.clearFocus()
}

fun EditText.onTextChangeListener(onTextChangedAction: (newText: String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onTextChangedAction(s.toString())
        }
    })

/** The theme's primary text colour. */
fun Context.getProperTextColor(): Int {
    val value = TypedValue()
    if (theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
        return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
    }
    return Color.BLACK
}

fun Context.getInternalStoragePath(): String =
    Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/** The removable card's root: an app-specific dir on a volume other than the primary one. */
private fun Context.getSDCardPath(): String =
    getExternalFilesDirs(null).drop(1).firstOrNull { it != null }
        ?.absolutePath?.substringBefore("/Android/data")?.trimEnd('/') ?: ""

fun Context.isPathOnSD(path: String): Boolean {
    val sdCardPath = getSDCardPath()
    return sdCardPath.isNotEmpty() && path.startsWith(sdCardPath)
}

fun Context.isPathOnOTG(path: String): Boolean {
    val otgPath = getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).getString(OTG_PATH, "") ?: ""
    return otgPath.isNotEmpty() && path.startsWith(otgPath)
}

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) {
    if (isOnMainThread()) {
        Toast.makeText(this, id, length).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, id, length).show() }
    }
}

/**
 * Lists the entries of the folder at path (hidden ones only if asked) and hands them to callback.
 * Child counts of folders are only read for the list view; the grid shows none.
 */
fun Context.getAndroidSAFFileItems(
    path: String,
    shouldShowHidden: Boolean,
    isGridViewType: Boolean,
    callback: (ArrayList<FileDirItem>) -> Unit
) {
    val items = ArrayList<FileDirItem>()
    File(path).listFiles()?.forEach { file ->
        if (!shouldShowHidden && file.name.startsWith(".")) return@forEach
        val children = if (file.isDirectory && !isGridViewType) file.getDirectChildrenCount(this, shouldShowHidden) else 0
        items.add(FileDirItem(file.absolutePath, file.name, file.isDirectory, children, file.length(), file.lastModified()))
    }
    callback(items)
}
