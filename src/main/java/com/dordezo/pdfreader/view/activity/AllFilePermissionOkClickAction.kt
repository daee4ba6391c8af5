/*
 * Click callback bound to one MainV1Activity: invoking it asks that activity to open the
 * permission settings, then logs the OK-click analytics event.
 */
package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

internal class AllFilePermissionOkClickAction(
    private val activity: MainV1Activity,
) : () -> Unit {

    override fun invoke() {
        handleOkClick()
    }

    private fun handleOkClick() {
        activity.openPermissionSettingIfAtLeastAndroid11WithJobAutoBack()
        FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
    }
}
