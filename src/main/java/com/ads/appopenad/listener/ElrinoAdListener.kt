package com.ads.appopenad.listener

import com.ads.appopenad.error.ElrinoAdError

/**
 * Base listener whose callbacks all default to no-ops, so subclasses override only what they need.
 */
abstract class ElrinoAdListener {
    open fun onAdFailToLoad(error: ElrinoAdError?) = Unit

    /**
     * Called when ad is clicked.
     */
    open fun onAdClick() = Unit

    /**
     * Called when an impression is recorded for an ad.
     */
    open fun onAdImpression() = Unit
}
