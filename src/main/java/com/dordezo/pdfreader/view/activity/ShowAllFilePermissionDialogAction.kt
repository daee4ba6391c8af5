/*
 * Callback that shows the all-files permission dialog for a given activity and request code,
 * wiring in the not-now, OK and app-settings actions.
 */
package com.dordezo.pdfreader.view.activity

import android.os.Build

import androidx.appcompat.app.AppCompatActivity

import com.dordezo.pdfreader.view.dialog.AllFilePermissionDialogCenter

/*
 * Show dialog for all file permission
 */
internal class ShowAllFilePermissionDialogAction(
    private val activity: MainV1Activity,
) : (AppCompatActivity, Int) -> Unit {

    override fun invoke(
        appCompatActivity: AppCompatActivity,
        requestCode: Int,
    ) {
        // Only on API levels above Q (Android 11 and later) is the runtime permission-check job
        // started, and it starts before the dialog appears.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            activity.startJobCheckPermissionRuntime()
        }

        AllFilePermissionDialogCenter.showAllFilePermissionDialog(
            appCompatActivity,
            requestCode,
            // onNotNowClicked
            HandleMenuNotNowAction,
            // onOkClicked
            OpenPermissionSettingsAction(appCompatActivity, requestCode),
            OpenAppSettingsAction(activity, appCompatActivity, requestCode),
        )
    }
}
