/*
 * Chooses how to ask for storage access by API level. On API 30 and above it shows an all-file
 * access prompt, and a remote UI setting picks between a plain AlertDialog and the custom dialog.
 * On API 23 to 29 it either requests the read and write permissions at runtime or hands off to a
 * settings callback. Below 23 it does nothing.
 */
package com.dordezo.pdfreader.view.dialog

import android.Manifest
import android.app.Activity
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.remoteconfig.remoteUi
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue

object AllFilePermissionDialogCenter {

    fun showAllFilePermissionDialog(
        activity: AppCompatActivity,
        requestCode:Int = 1,
        onDeniedIfAtLeastAndroid11: () -> Unit,
        onGoSettingIfAtLeastAndroid11: () -> Unit,
        onGoToSettingIfAndroidBellow11: () -> Unit ={}
    ) {
        // Greater than Q means API 30 or higher.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            showAllFilePermissionDialogAndroid11(
                activity,
                onDeniedIfAtLeastAndroid11,
                onGoSettingIfAtLeastAndroid11
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // This is true only when the system reports that a rationale should be shown for both
            // permissions. If either one reports false, the code skips the request and calls
            // onGoToSettingIfAndroidBellow11.
            val permissionGranted = permissions.all { permission ->
                activity.shouldShowRequestPermissionRationale(permission)
            }
            if (permissionGranted) {
                // The result arrives in the activity's onRequestPermissionsResult, tagged with
                // requestCode, which is 1 by default.
                activity.requestPermissions(permissions,
                    requestCode
                )
            } else {
                onGoToSettingIfAndroidBellow11()
            }
        }
    }

    fun showAllFilePermissionDialogAndroid11(
        activity: AppCompatActivity,
         onDenied: () -> Unit,
         onGoSetting: () -> Unit
    ){
        // Only an exact match with OLD's remote value shows the AlertDialog. Any other value falls
        // through to the custom dialog.
        if (remoteUi.showAccessFilePermission == RemoteValue.ShowAccessFilePermissionType.OLD.remoteValue) {
            showOldAllFilePermissionDialogAndroid11(activity, onDenied, onGoSetting)
        } else {
            val dialog = AllFilePermissionDialog.Builder(activity)
                .onGoToSetting(onGoSetting)
                .onNotNowClick(onDenied)
                .build()
            // The dialog is shown through the activity's support fragment manager, so the activity
            // must be an AppCompatActivity.
            dialog.show(activity.supportFragmentManager)
        }
    }

    private fun showOldAllFilePermissionDialogAndroid11(
        activity: Activity,
        onDenied: () -> Unit,
        onGoSetting: () -> Unit
    ) {
        AlertDialog.Builder(activity).apply {
            setTitle(activity.getString(R.string.title_request_permission))
            setMessage(activity.getString(R.string.request_permission_all_file))
            setPositiveButton(activity.getString(R.string.ok)) { _, _ ->
                onGoSetting()
            }
            setNegativeButton(activity.getString(R.string.cancel)) { _, _ ->
                onDenied()
            }
        }.create().apply {
            // The dialog cannot be closed by an outside touch or the back key, so the user must
            // pick one of the two buttons and one callback always runs.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

}
