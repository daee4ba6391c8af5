/*
 * Loads and shows AdMob app-open ads, reporting every outcome through one shared listener
 * collection. requestAd checks canShowAd, then on the main dispatcher either loads one unit or
 * hands a high-floor request to repeatLoadAppOpen, and tells listeners whether a result arrived.
 * showAd takes such a result, sets the collection's full-screen callback on the ad, shows a
 * loading dialog and, 800 ms later, shows the ad if the activity is still alive. loadAppOpenAd
 * turns AdMob's load callback into a suspending call.
 */
package com.ads.appopenad.admob

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ads.appopenad.admob.listener.AdmobAppOpenAdListenerCollection
import com.ads.appopenad.core.ElrinoAppOpenAds
import com.ads.appopenad.error.ElrinoAdError
import com.ads.appopenad.ext.showAdUnitIdForTester
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.ads.appopenad.request.ElrinoAppOpenRequest
import com.ads.appopenad.result.ElrinoAppOpenResult
import com.ads.control.dialog.ResumeLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AdmobAppOpenAd(private val activity: Activity) :
    ElrinoAppOpenAds() {
    /**
     * The single listener registry shared by requestAd and showAd; listeners added or removed here
     * receive all load and show events.
     */
    private val listenerManager = AdmobAppOpenAdListenerCollection()

    override fun addListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.addListener(listener)
    }

    /**
     * Suspends until AdMob calls back, then resumes through safeResume with null on failure or an
     * Admob result on success, so the LoadAdError details are not passed to callers.
     */
    override suspend fun loadAppOpenAd(
        adUnitId: String,
    ): ElrinoAppOpenResult? = suspendCancellableCoroutine { continuation ->
        AppOpenAd.load(
            activity,
            adUnitId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    safeResume(continuation, null)
                }

                override fun onAdLoaded(p0: AppOpenAd) {
                    super.onAdLoaded(p0)
                    safeResume(continuation, ElrinoAppOpenResult.Admob(p0))
                }

            })
    }

    override fun removeListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.removeListener(listener)
    }

    override fun requestAd(request: ElrinoAppOpenRequest) {
        // When canShowAd is false, no load is attempted and listeners get a load failure wrapping
        // a null AdMob error.
        if (!canShowAd()) {
            listenerManager.invokeAdListener {
                it.onAdFailToLoad(ElrinoAdError.AdmobAdError(null))
            }
        } else {
            applicationScope.launch(Dispatchers.Main) {
                var appOpenResult: ElrinoAppOpenResult? = null

                when (request) {
                    is ElrinoAppOpenRequest.Single -> {
                        appOpenResult = loadAppOpenAd(request.adUnitId)
                    }

                    is ElrinoAppOpenRequest.HighFloor -> {
                        // For a high-floor request, repeatLoadAppOpen gets the request's repeat
                        // count and a block that calls loadAppOpenHighFloor.
                        appOpenResult = repeatLoadAppOpen(request.repeatCount) {
                            loadAppOpenHighFloor(request)
                        }
                    }

                    else -> {}
                }

                // Any other request type leaves the result null, so it ends as a failure with code
                // -1 and empty strings, the same as a failed load.
                if (appOpenResult != null) {
                    listenerManager.invokeAdListener {
                        it.onAdLoaded(appOpenResult)
                    }
                } else {
                    listenerManager.invokeAdListener {
                        it.onAdFailToLoad(ElrinoAdError.AdmobAdError(AdError(-1, "", "")))
                    }
                }
            }
        }
    }

    override fun showAd(activity: Activity, appOpenResult: ElrinoAppOpenResult) {
        if (!canShowAd()) {
            listenerManager.invokeAdListener {
                it.onAdFailToShow()
            }
        } else {
            if (appOpenResult is ElrinoAppOpenResult.Admob) {
                val appOpenAd = appOpenResult.appOpenAd
                // The second element of the pair from invokeTransformListener is cast to
                // FullScreenContentCallback and becomes the ad's callback.
                val fullScreenContentCallback =
                    listenerManager.invokeTransformListener().second

                appOpenAd.fullScreenContentCallback =
                    fullScreenContentCallback as FullScreenContentCallback?

                val dialog = ResumeLoadingDialog(activity)
                // Any exception from showing the dialog is swallowed, so the ad still proceeds
                // without it.
                runCatching { dialog.show() }
                // This show listener dismisses the dialog on close or on a failed show, and passes
                // the ad unit id to showAdUnitIdForTester on impression.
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

                // The loading dialog is shown first; the ad follows after a short delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    // If the activity finished during the 800 ms delay, the dialog is dismissed
                    // and listeners get a show failure instead of the ad being shown.
                    if (activity.isFinishing || activity.isDestroyed) {
                        runCatching { dialog.dismiss() }
                        listenerManager.invokeAdListener {
                            it.onAdFailToShow()
                        }
                    } else {
                        appOpenAd.show(activity)
                    }
                }, 800)
            }
        }
    }
}
