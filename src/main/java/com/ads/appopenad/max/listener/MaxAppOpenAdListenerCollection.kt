package com.ads.appopenad.max.listener

import com.ads.appopenad.listener.ElrinoAdListenerTransform
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

/**
 * The listeners of a MAX app-open ad. MAX takes one listener per ad: the one built here passes
 * load results to the load listener set last and display events to every registered listener.
 */
internal class MaxAppOpenAdListenerCollection :
    ElrinoAdListenerTransform<ElrinoAppOpenAdListener, MaxAdListener>() {

    private var maxListenerLoadAd: MaxAdListener? = null

    /**
     * Replaces the previous load listener, so only the latest load hears its result.
     */
    fun setMaxListenerLoadAd(listener: MaxAdListener?) {
        maxListenerLoadAd = listener
    }

    override fun invokeTransformListener(): MaxAdListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            maxListenerLoadAd?.onAdLoaded(ad)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            maxListenerLoadAd?.onAdLoadFailed(adUnitId, error)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            invokeAdListener { it.onAdImpression() }
        }

        override fun onAdHidden(ad: MaxAd) {
            invokeAdListener { it.onAdClose() }
        }

        override fun onAdClicked(ad: MaxAd) {
            invokeAdListener { it.onAdClick() }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            invokeAdListener { it.onAdFailToShow() }
        }
    }
}
