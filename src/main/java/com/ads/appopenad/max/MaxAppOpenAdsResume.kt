/*
 * Singleton that loads and shows AppLovin MAX app-open ads, reporting results to listeners kept in
 * a MaxAppOpenAdListenerCollection. requestAd checks canShowAd, then launches on the main
 * dispatcher in applicationScope. It loads either a single ad unit or a repeated high-floor load,
 * then tells every listener the result. loadAppOpenAd suspends until the MAX load callbacks fire.
 * showAd clears any old loading dialog, checks the ad is ready, shows a new dialog, registers a
 * show listener, and shows the ad after a delay.
 */
package com.ads.appopenad.max

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ads.appopenad.core.ElrinoAppOpenAdsResume
import com.ads.appopenad.core.BaseElrinoAppOpenAdsResume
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
import com.ads.appopenad.listener.ElrinoAdListenerTransform

/**
 * The constructor is private, so the only instance comes from getInstance.
 */
class MaxAppOpenAdsResume private constructor() : BaseElrinoAppOpenAdsResume() {

    override val listenerManager = MaxAppOpenAdListenerCollection()

    /**
     * Starts true and is read and written only through isEnableShowAd and setEnableShowAd.
     */
    private var enableShowAd = true

    override fun addListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.addListener(listener)
    }

    override fun isEnableShowAd(): Boolean = enableShowAd

    override suspend fun loadAppOpenAd(adUnitId: String): ElrinoAppOpenResult? {
        // The coroutine resumes with null when loading fails, or with a Max result wrapping this
        // same ad when it loads; the display, hide, click and display-failure callbacks do nothing
        // during loading.
        return suspendCancellableCoroutine { cont ->
            val appOpenAd = MaxAppOpenAd(adUnitId, application)
            listenerManager.setMaxListenerLoadAd(object : MaxAdListener {
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    cont.safeResume(null)
                }

                override fun onAdLoaded(ad: MaxAd) {
                    cont.safeResume(ElrinoAppOpenResult.Max(appOpenAd))
                }

                override fun onAdDisplayed(ad: MaxAd) {

                }

                override fun onAdHidden(ad: MaxAd) {

                }

                override fun onAdClicked(ad: MaxAd) {

                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

                }
            })
            // The ad's listener comes from the collection, not from the anonymous object above, so
            // that object is registered with the collection first.
            appOpenAd.setListener(listenerManager.invokeTransformListener())
            appOpenAd.loadAd()
        }
    }

    override fun removeListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.removeListener(listener)
    }

    override fun requestAd(request: ElrinoAppOpenRequest) {
        // When showing is not allowed, listeners get onAdFailToLoad with a null error straight
        // away and no load starts.
        if (!canShowAd()) {
            listenerManager.invokeAdListener { listener ->
                listener.onAdFailToLoad(null)
            }
            return
        }

        applicationScope.launch(Dispatchers.Main) {
            val result = when (request) {
                is ElrinoAppOpenRequest.Single -> {
                    loadAppOpenAd(request.adUnitId)
                }

                is ElrinoAppOpenRequest.HighFloor -> {
                    // The high-floor load is passed to repeatLoadAppOpen together with the
                    // request's repeatCount.
                    val result = repeatLoadAppOpen(request.repeatCount) {
                        loadAppOpenHighFloor(request)
                    }
                    result
                }

                else -> null
            }

            // A null result, including one from an unmatched request type, is reported as a
            // MaxAdError wrapping null.
            if (result != null) {
                listenerManager.invokeAdListener { listener ->
                    listener.onAdLoaded(result)
                }
            } else {
                listenerManager.invokeAdListener { listener ->
                    listener.onAdFailToLoad(ElrinoAdError.MaxAdError(null))
                }
            }
        }
    }


    override fun setEnableShowAd(isEnableShowAd: Boolean) {
        this.enableShowAd = isEnableShowAd
    }

    override fun showAd(activity: Activity, appOpenResult: ElrinoAppOpenResult) {
        //Dismiss the previous loading dialog
        runCatching {
            dialogLoading?.dismiss()
        }

        if (!canShowAd()) {
            listenerManager.invokeAdListener { listener ->
                listener.onAdFailToShow()
            }
            return
        }

        // A non-Max result returns without notifying any listener.
        if (appOpenResult !is ElrinoAppOpenResult.Max) {
            return
        }

        val maxAppOpenAd = appOpenResult.appOpenAd
        // If the ad is not ready, nothing is shown and no callback is sent.
        if (maxAppOpenAd.isReady) {
            dialogLoading = ResumeLoadingDialog(activity)
            runCatching {
                dialogLoading?.show()
            }

            // Closing or a failed show dismisses the loading dialog; an impression passes the ad
            // unit id to showAdUnitIdForTester on this activity.
            listenerManager.setListenerShowAd(object : ElrinoAppOpenAdListener() {
                override fun onAdClose() {
                    super.onAdClose()
                    dialogLoading?.dismiss()
                }

                override fun onAdFailToShow() {
                    super.onAdFailToShow()
                    dialogLoading?.dismiss()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    activity.showAdUnitIdForTester(maxAppOpenAd.adUnitId)
                }
            })

            // The ad is shown 800 ms later on the main looper, after the loading dialog has been
            // shown.
            Handler(Looper.getMainLooper()).postDelayed({
                maxAppOpenAd.showAd()
            }, 800)
        }
    }

    companion object {

        /**
         * The instance is created on the first call, while holding the companion's lock, and is
         * then reused on every later call.
         */
        @Volatile
        private var _instance: ElrinoAppOpenAdsResume? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ElrinoAppOpenAdsResume {
            return synchronized(this) {
                _instance ?: MaxAppOpenAdsResume().also { _instance = it }
            }
        }
    }
}
