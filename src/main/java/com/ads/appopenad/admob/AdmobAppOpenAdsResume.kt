/*
 * Loads and shows AdMob app-open ads and reports every outcome through a shared listener
 * collection. requestAd first calls canShowAd, then, on the main dispatcher of applicationScope,
 * loads either one ad unit or a high-floor chain and notifies listeners of success or failure.
 * showAd puts up a loading dialog, links the ad's full-screen callback and a show listener to the
 * collection, and shows the ad after a delay. One shared instance is handed out by getInstance.
 */
package com.ads.appopenad.admob

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ads.appopenad.admob.listener.AdmobAppOpenAdListenerCollection
import com.ads.appopenad.core.ElrinoAppOpenAdsResume
import com.ads.appopenad.core.BaseElrinoAppOpenAdsResume
import com.ads.appopenad.error.ElrinoAdError
import com.ads.appopenad.ext.showAdUnitIdForTester
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.ads.appopenad.request.ElrinoAppOpenRequest
import com.ads.appopenad.result.ElrinoAppOpenResult
import com.ads.control.dialog.ResumeLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AdmobAppOpenAdsResume private constructor() : BaseElrinoAppOpenAdsResume() {

    companion object {
        @Volatile
        private var _instance: ElrinoAppOpenAdsResume? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ElrinoAppOpenAdsResume = synchronized(this) {
            // The instance is created only on the first call, and later calls return that same
            // object.
            _instance ?: AdmobAppOpenAdsResume().also { _instance = it }
        }
    }

    override val listenerManager = AdmobAppOpenAdListenerCollection()


    /**
     * Starts true. It is only written by setEnableShowAd and only read by isEnableShowAd.
     */
    private var enableShowAd = true


    /**
     * Suspends until one of the two AdMob load callbacks fires. A loaded ad is wrapped as an Admob
     * result, while a load error resumes with null instead of throwing, so callers must check for
     * null.
     */
    override suspend fun loadAppOpenAd(adUnitId: String): ElrinoAppOpenResult? =
            suspendCancellableCoroutine { continuation ->
                AppOpenAd.load(
                        application, adUnitId, AdRequest.Builder().build(),
                        object : AppOpenAd.AppOpenAdLoadCallback() {
                            override fun onAdLoaded(p0: AppOpenAd) {
                                super.onAdLoaded(p0)
                                safeResume(continuation, ElrinoAppOpenResult.Admob(p0))
                            }

                            override fun onAdFailedToLoad(p0: LoadAdError) {
                                super.onAdFailedToLoad(p0)
                                safeResume(continuation, null)
                            }
                        })
            }

    override fun addListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.addListener(listener)
    }

    override fun isEnableShowAd(): Boolean  = enableShowAd

    override fun removeListener(listener: ElrinoAppOpenAdListener) {
        listenerManager.removeListener(listener)
    }

    override fun requestAd(request: ElrinoAppOpenRequest) {
        // No load is attempted here, and listeners get a failure whose inner AdError is null. A
        // failed load instead carries an AdError with code -1.
        if (!canShowAd()) {
            listenerManager.invokeAdListener {
                it.onAdFailToLoad(ElrinoAdError.AdmobAdError(null))
            }

        } else {

            applicationScope.launch(Dispatchers.Main) {
                val result = when (request) {
                    is ElrinoAppOpenRequest.HighFloor -> {
                        // repeatLoadAppOpen gets the request's repeatCount, and the high-floor
                        // load is passed in as the block it runs.
                        repeatLoadAppOpen(request.repeatCount) {
                            loadAppOpenHighFloor(request)
                        }
                    }

                    is ElrinoAppOpenRequest.Single -> {
                        loadAppOpenAd(request.adUnitId)
                    }

                    else -> {
                        // Any other request type gives null, so it is reported as a load failure
                        // below.
                        null
                    }
                }
                // A null from any branch becomes onAdFailToLoad with code -1 and empty messages.
                if (result != null) {
                    listenerManager.invokeAdListener {
                        it.onAdLoaded(result)
                    }
                } else {
                    listenerManager.invokeAdListener {
                        it.onAdFailToLoad(ElrinoAdError.AdmobAdError(AdError(-1, "", "")))
                    }
                }
            }
        }
    }

    override fun setEnableShowAd(isEnableShowAd: Boolean) {
        enableShowAd = isEnableShowAd
    }

    override fun showAd(activity: Activity, appOpenResult: ElrinoAppOpenResult) {
        try {
            // Any earlier dialog is dismissed before the checks, and exceptions are swallowed so
            // that a dialog whose window is gone cannot stop this call.
            dialogLoading?.dismiss()
        } catch (e: Throwable) {
        }
            if (!canShowAd()) {
                listenerManager.invokeAdListener { it.onAdFailToShow() }
            } else if (appOpenResult is ElrinoAppOpenResult.Admob) {
                dialogLoading = ResumeLoadingDialog(activity)
                try {
                    dialogLoading?.show()
                } catch (e: Throwable) {
                }

                val appOpenAd = appOpenResult.appOpenAd
                // The second element of the pair from invokeTransformListener becomes the ad's
                // FullScreenContentCallback.
                appOpenAd.fullScreenContentCallback = listenerManager.invokeTransformListener().second
                // Closing the ad or failing to show it dismisses the loading dialog. An impression
                // passes the ad's unit id to showAdUnitIdForTester.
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
                        activity.showAdUnitIdForTester(appOpenAd.adUnitId)

                    }
                })
                // show the ad 800ms after the loading dialog appears
                Handler(Looper.getMainLooper()).postDelayed({
                    // Runs on the main looper, using the activity captured when showAd was called.
                    appOpenAd.show(activity)
                }, 800)
            }
    }
}
