// Stand-in for com.base.commons.helpers (a file-manager commons library, not served): only the
// members this project calls.
package com.base.commons.helpers

import android.os.Build
import android.os.Looper

/** The shared preferences file the commons library and the app's Config both use. */
const val PREFS_KEY = "Prefs"
const val OTG_PATH = "otg_path"

/** Permission ids for hasPermission/handlePermission. */
const val PERMISSION_WRITE_STORAGE = 2

fun isRPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()
