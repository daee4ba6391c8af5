/*
 * Checks runtime permissions. The storage check chooses a rule based on the device's API level.
 */
package com.dordezo.pdfreader.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Returns true only when the permission state is PERMISSION_GRANTED. A denied permission
     * returns false.
     */
    fun checkPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Android 11+ needs all-files access; older versions use the runtime write permission.
    fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Reports whether the app holds all-files access. WRITE_EXTERNAL_STORAGE is not
            // checked on these versions.
            Environment.isExternalStorageManager()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // Below API 23 permissions are granted at install time, so no check is needed.
            true
        }
    }
}
