package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

/*
 * Track the "not now" click on the all-files permission dialog
 */
internal object NavigateFolderNotNowAction : () -> Unit {

    override fun invoke() {
        trackNotNow()
    }

    private fun trackNotNow() {
        FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
    }
}
