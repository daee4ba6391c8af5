/*
 * Callback base with no-op defaults, so subclasses override only the load, show and close events
 * they need.
 */
package com.dordezo.pdfreader.ads.appopen

abstract class AppOpenListener {
    open fun onAdLoaded(appOpenResult: AppOpenResult) {}

    open fun onAdFailToLoad(message: String) {}

    open fun onAdFailToShow(message: String) {}

    open fun onAdClicked() {}

    open fun onAdImpression() {}

    open fun onNextAction() {}

    open fun onAdClose() {}
}
