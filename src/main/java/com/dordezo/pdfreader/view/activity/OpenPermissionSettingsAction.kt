/*
 * OK-button callback that logs the OK-click event, adjusts app-open ad resume, then opens the
 * app's permission settings with the given request code.
 */
package com.dordezo.pdfreader.view.activity

import androidx.appcompat.app.AppCompatActivity

import com.ads.control.admob.AppOpenManager
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.extension.openAppPermissionsSettingsWithRequestCode

/*
 * Track and handle OK button click with request code for permission setting
 */
internal class OpenPermissionSettingsAction(
    private val appCompatActivity: AppCompatActivity,
    private val requestCode: Int,
) : () -> Unit {

    override fun invoke() {
        trackAndOpenSettings()
    }

    private fun trackAndOpenSettings() {
        FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
        // Done before the permission settings open, in the same order as in OpenAppSettingsAction.
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        appCompatActivity.openAppPermissionsSettingsWithRequestCode(requestCode)
    }
}
