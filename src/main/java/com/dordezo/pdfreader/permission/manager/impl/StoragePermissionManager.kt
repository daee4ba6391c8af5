package com.dordezo.pdfreader.permission.manager.impl

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.dordezo.pdfreader.permission.manager.PermissionManager
import com.dordezo.pdfreader.utils.PermissionUtils
import com.dordezo.pdfreader.utils.extension.createAppSettingsIntent
import com.dordezo.pdfreader.utils.extension.createStoragePermissionsSettingsIntent

/**
 * Access to the device's files: from Android 11 the all-files access the user grants in the
 * system settings screen, before that the runtime storage permissions. Create it while the
 * activity is being constructed, as its result launchers must be registered before the activity
 * starts.
 */
class StoragePermissionManager(private val activity: ComponentActivity) : PermissionManager {
    private var onResult: ((Boolean) -> Unit)? = null

    private val settingsLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            deliver()
        }

    private val runtimeLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            deliver()
        }

    override fun isGranted(): Boolean = isPermissionGranted(activity)

    override fun request(onResult: (isGranted: Boolean) -> Unit) {
        this.onResult = onResult
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                settingsLauncher.launch(activity.createStoragePermissionsSettingsIntent())
            } catch (e: ActivityNotFoundException) {
                settingsLauncher.launch(activity.createAppSettingsIntent())
            }
        } else {
            runtimeLauncher.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
    }

    private fun deliver() {
        val callback = onResult ?: return
        onResult = null
        callback(isGranted())
    }

    companion object {
        @JvmStatic
        fun isPermissionGranted(context: Context): Boolean = PermissionUtils.hasStoragePermission(context)
    }
}
