/*
 * Callback that opens the app settings screen for a result; the intent is built from activity but
 * launched from appCompatActivity, which gets the result under requestCode.
 */
package com.dordezo.pdfreader.view.activity

import androidx.appcompat.app.AppCompatActivity

import com.ads.control.admob.AppOpenManager
import com.dordezo.pdfreader.utils.extension.createAppSettingsIntent

internal class OpenAppSettingsAction(
    private val activity: MainV1Activity,
    private val appCompatActivity: AppCompatActivity,
    private val requestCode: Int,
) : () -> Unit {

    override fun invoke() {
        openSettingsForResult()
    }

    private fun openSettingsForResult() {
        // Called first, so the ad-resume change is in place before the app leaves for settings.
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        val intent = activity.createAppSettingsIntent()
        appCompatActivity.startActivityForResult(intent, requestCode)
    }
}
