/*
 * Loads an AdMob app open ad and shows it, fanning each ad event out to every listener held in a
 * shared AppOpenListenerManager. loadAdmobAppOpen returns that manager at once, before loading
 * finishes, so listeners can be registered early. On success it wires revenue logging and
 * full-screen callbacks, then reports the ad wrapped in an AppOpenResult.AdmobAppOpen. Both show
 * overloads add a listener to that result's manager and then call show, so the ad's callbacks
 * reach it.
 */
package com.dordezo.pdfreader.ads.appopen

import android.app.Activity
import android.content.Context
import com.ads.control.event.AperoLogEventManager
import com.ads.control.funtion.AdType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

object AdmobAppOpen {

    /**
     * Adapts four lambdas into an AppOpenListener; each override runs the base behaviour first and
     * then its lambda.
     */
    fun showAdmobAppOpenAd(
        activity: Activity,
        result: AppOpenResult.AdmobAppOpen,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit
    ) {
        // Registration comes before show so that the listener is already in the manager when the
        // ad's first event arrives.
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
        result.appOpenAd.show(activity)
    }

    fun showAdmobAppOpenAd(
        activity: Activity,
        result: AppOpenResult.AdmobAppOpen,
        appOpenListener: AppOpenListener
    ) {
        result.listenerManager.addListener(appOpenListener)
        result.appOpenAd.show(activity)
    }

    fun loadAdmobAppOpen(
        context: Context,
        adUnitId: String,
        onAdLoaded: (result: AppOpenResult.AdmobAppOpen) -> Unit,
        onAdFailToLoad: (error: String) -> Unit
    ): AppOpenListenerManager {
        // Returned synchronously; load callbacks fire later and reach only the listeners added to
        // it by then.
        val manager = AppOpenListenerManager()
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(p0: AppOpenAd) {
                super.onAdLoaded(p0)
                // Each paid event is logged as an app open impression, using the ad's unit id and
                // response info.
                p0.setOnPaidEventListener { adValue ->
                    AperoLogEventManager.logPaidAdImpression(
                        context,
                        adValue,
                        p0.adUnitId,
                        p0.responseInfo,
                        AdType.APP_OPEN
                    )
                }
                p0.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        manager.onEach { it.onAdClicked() }
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        manager.onEach { it.onAdImpression() }
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        // On a show failure, listeners get the error message first and then
                        // onNextAction.
                        manager.onEach { it.onAdFailToShow(p0.message) }
                        manager.onEach { it.onNextAction() }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // On dismissal, onNextAction reaches every listener before any of them
                        // gets onAdClose.
                        manager.onEach { it.onNextAction() }
                        manager.onEach { it.onAdClose() }
                    }

                }
                // Listeners and the caller each get their own wrapper instance, but both hold the
                // same ad and the same manager.
                manager.onEach { it.onAdLoaded(AppOpenResult.AdmobAppOpen(p0, manager)) }
                onAdLoaded.invoke(AppOpenResult.AdmobAppOpen(p0, manager))
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                // On a load failure, listeners get onAdFailToLoad and onNextAction before the
                // caller's onAdFailToLoad runs.
                manager.onEach { it.onAdFailToLoad(p0.message) }
                manager.onEach { it.onNextAction() }
                onAdFailToLoad.invoke(p0.message)
            }
        })
        return manager
    }
}
