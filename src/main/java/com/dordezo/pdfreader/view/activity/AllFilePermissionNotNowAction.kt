/*
 * Logs the access_file_pop_up_notnow_click analytics event each time this shared callback object
 * is invoked.
 */
package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

internal object AllFilePermissionNotNowAction : () -> Unit {

    override fun invoke() {
        trackNotNow()
    }

    private fun trackNotNow() {
        FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
    }
}
