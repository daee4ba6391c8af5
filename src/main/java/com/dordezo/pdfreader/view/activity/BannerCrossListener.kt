/*
 * Ad callback that forwards every event to the AdsCrossListener defaults; impressions and clicks
 * also log a banner analytics event after the default handling runs.
 */
package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

class BannerCrossListener : AdsCrossListener {

    override fun onAdClose() {
        super.onAdClose()
    }

    override fun onAdLoadFail() {
        super.onAdLoadFail()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        FirebaseAnalyticsUtils.eventTracking("elrino_banner_view")
    }

    override fun onAdClick() {
        super.onAdClick()
        FirebaseAnalyticsUtils.eventTracking("elrino_banner_click")
    }
}
