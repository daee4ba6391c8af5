package com.elrino.sdk.cloudfiles.ui.screen.home

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

private const val MANAGE_EXTERNAL_STORAGE_PERMISSION = "android:manage_external_storage"

/**
 * From Android R on, the all-files-access app op is checked instead of the runtime read
 * permission, which no longer covers broad storage access.
 */
internal fun Context.isStoragePermissionGranted(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    // The no-throw check returns a mode rather than throwing for this op.
    getSystemService(AppOpsManager::class.java).unsafeCheckOpNoThrow(
        MANAGE_EXTERNAL_STORAGE_PERMISSION, applicationInfo.uid, packageName
    ) == AppOpsManager.MODE_ALLOWED
} else {
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    ) == PackageManager.PERMISSION_GRANTED
}
