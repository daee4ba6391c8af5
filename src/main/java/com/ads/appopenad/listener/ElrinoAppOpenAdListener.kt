package com.ads.appopenad.listener

import com.ads.appopenad.result.ElrinoAppOpenResult

/**
 * Adds load, close and show-failure callbacks for app open ads.
 */
abstract class ElrinoAppOpenAdListener : ElrinoAdListener() {


    /**
     * Called whenever App Open ad is loaded.
     */
    open fun onAdLoaded(appOpenResult: ElrinoAppOpenResult) = Unit

    /**
     * Called when the ad is hidden from screen.
     */
    open fun onAdClose() = Unit

    /**
     * Called when showing is refused or the ad cannot be displayed.
     */
    open fun onAdFailToShow() = Unit
}
