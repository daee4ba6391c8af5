/*
 * Loads and shows AppLovin MAX app-open ads, passing SDK callbacks to an AppOpenListenerManager.
 * loadMaxAppOpen creates the manager and the ad, attaches one MaxAdListener and starts the load.
 * On success, the caller gets a MaxAppOpen result holding both. Each show method adds a listener
 * to that manager before calling showAd, so the listener is already registered for the display,
 * click and hide callbacks. The manager is returned at once, so listeners can be attached before
 * loading ends, for example to hear about a load failure.
 */
package com.dordezo.pdfreader.ads.appopen

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

object MaxAppOpen {
    fun showMaxAppOpenAd(
        result: AppOpenResult.MaxAppOpen,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit
    ) {
        // Adapts the four lambdas into a listener. Each override calls super first, so any default
        // behavior in AppOpenListener still runs.
        result.listenerManager.addListener(object : AppOpenListener() {

            override fun onAdClicked() {
                super.onAdClicked()
                onAdClick.invoke()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                onAdImpression.invoke()
            }

            override fun onNextAction() {
                super.onNextAction()
                onNextAction.invoke()
            }

            override fun onAdClose() {
                super.onAdClose()
                onAdClose.invoke()
            }
        })
        result.appOpenAd.showAd()
    }

    fun showMaxAppOpenAd(
        result: AppOpenResult.MaxAppOpen,
        appOpenListener: AppOpenListener
    ) {
        result.listenerManager.addListener(appOpenListener)
        result.appOpenAd.showAd()
    }

    fun loadMaxAppOpen(
        context: Context,
        adUnitId: String,
        onAdLoaded: (AppOpenResult.MaxAppOpen) -> Unit,
        onAdFailToLoad: (String) -> Unit
    ): AppOpenListenerManager {

        val listenerManager = AppOpenListenerManager()

        val maxAppOpenAd =  MaxAppOpenAd(adUnitId, context)

        val maxAdListener = object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd) {
                onAdLoaded(AppOpenResult.MaxAppOpen(maxAppOpenAd, listenerManager))
            }

            override fun onAdDisplayed(p0: MaxAd) {
                listenerManager.onEach {
                    it.onAdImpression()
                }
            }

            // onNextAction goes out before onAdClose, so listeners resume the flow before they
            // handle the close.
            override fun onAdHidden(p0: MaxAd) {
                listenerManager.onEach {
                    it.onNextAction()
                }
                listenerManager.onEach {
                    it.onAdClose()
                }
            }

            override fun onAdClicked(p0: MaxAd) {
                listenerManager.onEach {
                    it.onAdClicked()
                }
            }

            // The error message reaches both the callback and the listeners. onNextAction then
            // fires, so a flow that is waiting on this ad moves on without it.
            override fun onAdLoadFailed(p0: String, p1: MaxError) {
                onAdFailToLoad.invoke(p1.message)

                listenerManager.onEach {
                    it.onAdFailToLoad(p1.message)
                }
                listenerManager.onEach {
                    it.onNextAction()
                }
            }

            // A display failure also ends with onNextAction, after the error is passed on.
            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                listenerManager.onEach {
                    it.onAdFailToShow(p1.message)
                }
                listenerManager.onEach {
                    it.onNextAction()
                }
            }
        }

        // The listener is set before loadAd, so no load callback arrives before a listener is in
        // place.
        maxAppOpenAd.setListener(maxAdListener)

        maxAppOpenAd.loadAd()

        return listenerManager
    }
}
