/*
 * Builds or starts Android settings screens for the app's storage access and reports whether that
 * access is held. On Android 11 (API 30) and up, access means the all-files app-op is allowed, and
 * below that it means READ_EXTERNAL_STORAGE is granted. Most helpers first call AppOpenManager
 * before the settings screen opens, so that the app's return from settings is handled by that
 * library.
 */
package com.dordezo.pdfreader.utils.extension

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager

/**
 * App-op name checked on API 30 and up; the op is looked up by this string, not by a permission
 * constant.
 */
private const val MANAGE_EXTERNAL_STORAGE_PERMISSION = "android:manage_external_storage"

fun Context.openAppPermissionsSettings() {
    AppOpenManager.getInstance().disableAdResumeByClickAction()
    try {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    } catch (e: Exception) {
        // Reached when the per-app screen can't be started, for example if no activity handles it;
        // the fallback opens the general all-files access list, which takes no package Uri.
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        startActivity(intent)
    }
}

/**
 * For devices below Android 11, opens this app's details page, where runtime permissions are
 * toggled. With a requestCode the result returns through onActivityResult; without one it is a
 * plain start.
 */
fun Activity.openAppPermissionSettingBellowAndroid11(requestCode: Int? = null) {
    AppOpenManager.getInstance().disableAppResume()
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri: Uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    if (requestCode != null) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

/**
 * Returns the intent without starting it, so the caller decides how to launch it, for example
 * through an activity result launcher.
 */
fun Context.createStoragePermissionsSettingsIntent(): Intent {
    AppOpenManager.getInstance().disableAdResumeByClickAction()
    return try {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        intent
    } catch (e: Exception) {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        intent
    }
}

fun Context.createAppSettingsIntent(): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.apply {
        val uri = Uri.fromParts("package", packageName, null)
        data = uri
    }
    return intent
}

fun Activity.openAppPermissionsSettingsWithRequestCode(requestCode: Int) {
    AppOpenManager.getInstance().disableAdResumeByClickAction()
    try {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, requestCode)
    } catch (e: Exception) {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        startActivityForResult(intent, requestCode)
    }
}

/**
 * Picks the check by SDK level: R and up uses the all-files app-op, and older versions use the
 * read-storage runtime permission.
 */
fun Context.isStoragePermissionGranted(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        checkStoragePermissionApi30()
    } else {
        checkStoragePermissionApi19()
    }

@TargetApi(Build.VERSION_CODES.R)
private fun Context.checkStoragePermissionApi30(): Boolean {
    // Only MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED or an error mode all read as not
    // granted.
    return getSystemService(AppOpsManager::class.java).unsafeCheckOpNoThrow(
        MANAGE_EXTERNAL_STORAGE_PERMISSION,
        applicationInfo.uid, packageName
    ) == AppOpsManager.MODE_ALLOWED
}

private fun Context.checkStoragePermissionApi19(): Boolean {
    return ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}
