/*
 * Loads and shows AppLovin MAX app-open ads. requestAd checks canShowAd, loads one unit or a
 * high-floor request on the main dispatcher, and reports the result to all listeners.
 * loadAppOpenAd turns the MAX callback load into a suspending call through a load-slot listener.
 * showAd puts up a loading dialog, sets a show-slot listener that dismisses it, and shows the ad
 * after a delay.
 */
package com.ads.appopenad.max

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.ads.appopenad.core.ElrinoAppOpenAds
import com.ads.appopenad.error.ElrinoAdError
import com.ads.appopenad.ext.showAdUnitIdForTester
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.ads.appopenad.max.listener.MaxAppOpenAdListenerCollection
import com.ads.appopenad.request.ElrinoAppOpenRequest
import com.ads.appopenad.result.ElrinoAppOpenResult
import com.ads.control.dialog.ResumeLoadingDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MaxAppOpenAds(private val activity: Activity) : ElrinoAppOpenAds() {
    private val listenerManager = MaxAppOpenAdListenerCollection()

    override fun addListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.addListener(listener)
    }

    /**
     * Suspends until MAX reports load success or failure. Each call builds a new MaxAppOpenAd.
     */
    override suspend fun loadAppOpenAd(adUnitId: String): ElrinoAppOpenResult? =
        suspendCancellableCoroutine {
            val appOpenAd = MaxAppOpenAd(adUnitId, activity)
            // Replaces any load-slot listener set by an earlier call.
            listenerManager.setMaxListenerLoadAd(object : MaxAdListener {
                override fun onAdClicked(ad: MaxAd) = Unit

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit

                override fun onAdDisplayed(ad: MaxAd) = Unit

                override fun onAdHidden(ad: MaxAd) = Unit

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    // A failed load resumes with null, which requestAd reports as a MaxAdError
                    // without an SDK error.
                    it.safeResume(null)
                }

                override fun onAdLoaded(ad: MaxAd) {
                    it.safeResume(ElrinoAppOpenResult.Max(appOpenAd))
                }
            })

            // The listener is set before loadAd so the load callbacks can resume this coroutine.
            appOpenAd.setListener(listenerManager.invokeTransformListener())
            appOpenAd.loadAd()
        }


    override fun removeListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.removeListener(listener)
    }

    override fun requestAd(request: ElrinoAppOpenRequest) {
        // When ads may not be shown, listeners get onAdFailToLoad(null) and nothing loads.
        if (!canShowAd()) {
            listenerManager.invokeAdListener {
                it.onAdFailToLoad(null)
            }
            return
        }
        // Runs on the main dispatcher, so the listener calls below happen on the main thread.
        applicationScope.launch(Dispatchers.Main) {
            val result = when (request) {
                is ElrinoAppOpenRequest.HighFloor -> repeatLoadAppOpen(request.repeatCount) {
                    loadAppOpenHighFloor(request)
                }

                is ElrinoAppOpenRequest.Single -> loadAppOpenAd(request.adUnitId)

                else -> {
                    // Any other request type yields null and goes to the failure branch.
                    null
                }
            }
            if (result != null) {
                listenerManager.invokeAdListener {
                    it.onAdLoaded(result)
                }
            } else {
                listenerManager.invokeAdListener {
                    it.onAdFailToLoad(ElrinoAdError.MaxAdError(null))
                }
            }
        }
    }

    /**
     * The activity parameter shadows the constructor one, and the dialog and tester toast use this
     * one.
     */
    override fun showAd(activity: Activity, appOpenResult: ElrinoAppOpenResult) {
        if (!canShowAd()) {
            listenerManager.invokeAdListener {
                it.onAdFailToShow()
            }
            return
        }
        when (appOpenResult) {
            is ElrinoAppOpenResult.Max -> {
                val appOpenAd = appOpenResult.appOpenAd
                // An ad that is not ready returns silently, with no dialog and no listener call.
                if (!appOpenAd.isReady) return
                val dialog = ResumeLoadingDialog(activity)
                // Any error from showing the dialog is swallowed so the ad still shows.
                try {
                    dialog.show()
                } catch (e: Throwable) {
                }
                // Dismisses the dialog on close or show failure, and toasts the unit id for
                // testers on impression.
                listenerManager.setListenerShowAd(object : ElrinoAppOpenAdListener() {
                    override fun onAdClose() {
                        super.onAdClose()
                        dialog.dismiss()
                    }

                    override fun onAdFailToShow() {
                        super.onAdFailToShow()
                        dialog.dismiss()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        activity.showAdUnitIdForTester(appOpenAd.adUnitId)
                    }
                })
                // Shows the ad 800 ms later on the main looper, after the dialog is up.
                Handler(Looper.getMainLooper()).postDelayed({
                    appOpenAd.showAd()
                }, 800)
            }

            // A result of another network is not shown here.
            else -> Unit
        }
    }

}
