/*
 * Keeps one app-open ad cached and shows it when the app comes back to the foreground. install
 * hooks a foreground listener into the background detector. requestAdIfAvailable saves the request
 * and loads through requestAd, and localAppOpenListener caches the loaded ad with its load time.
 * Each foreground event either uses up a one-time skip flag or calls showAdIfAvailable, which
 * shows a cached ad under four hours old unless the activity's class is denied, and otherwise
 * reloads. Closing an ad clears the cache and loads the next one.
 */
package com.ads.appopenad.core

import android.app.Activity
import android.app.Application
import android.util.Log
import com.ads.appopenad.BackgroundDetector
import com.ads.appopenad.error.ElrinoAdError
import com.ads.appopenad.listener.ElrinoAdListenerTransform
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.ads.appopenad.request.ElrinoAppOpenRequest
import com.ads.appopenad.result.ElrinoAppOpenResult
import com.ads.control.dialog.ResumeLoadingDialog
import com.google.android.gms.ads.AdActivity
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseElrinoAppOpenAdsResume : ElrinoAppOpenAdsResume() {
    /**
     * Starts with AdActivity; matching is by exact class, so subclasses of a listed activity are
     * not blocked.
     */
    private val listActivityDeniedShowAd: MutableSet<Class<*>> =
        mutableSetOf(*getDefaultListActivityCannotShowAd().toTypedArray())

    private val backgroundDetector: BackgroundDetector = BackgroundDetector.getInstance()

    protected lateinit var application: Application
    private var loadTime: Long = 0
    private var appOpenAd: ElrinoAppOpenResult? = null
    private val canSkipShowAdResume = AtomicBoolean(false)
    protected var appOpenRequest: ElrinoAppOpenRequest? = null
    protected var dialogLoading: ResumeLoadingDialog? = null
    internal abstract val listenerManager: ElrinoAdListenerTransform<ElrinoAppOpenAdListener, *>

    private fun getDefaultListActivityCannotShowAd(): List<Class<*>> {
        return listOf(AdActivity::class.java)
    }

    override fun deniedActivityShowAd(vararg activity: Class<*>) {
        listActivityDeniedShowAd.addAll(activity)
    }

    override fun install(application: Application) {
        this.application = application
        backgroundDetector.install(application)
        // Removing before adding keeps repeated install calls from registering the listener twice,
        // if the detector matches listeners by identity.
        backgroundDetector.removeForegroundListener(foregroundListener)
        backgroundDetector.addOnForegroundListener(foregroundListener)
    }

    override fun requestAdIfAvailable(request: ElrinoAppOpenRequest) {
        // Saved even when showing is disabled, so later reloads can reuse it.
        appOpenRequest = request
        if (!isEnableShowAd()) {
            return
        }
        if (appOpenAd != null && wasLoadTimeLessThanNHoursAgo()) {
            return
        }
        listenerManager.apply {
            removeListener(localAppOpenListener)
            addListener(localAppOpenListener)
        }
        requestAd(request)
    }

    private val localAppOpenListener: ElrinoAppOpenAdListener =
        object : ElrinoAppOpenAdListener() {
            override fun onAdClick() {

            }

            override fun onAdClose() {
                // Clearing the cache before reloading means the closed ad is never shown again.
                appOpenAd = null
                appOpenRequest?.let { requestAd(it) }
            }

            override fun onAdFailToShow() {

            }

            override fun onAdFailToLoad(error: ElrinoAdError?) {
                Log.d("localAppOpenListener", "onAdFailToLoad:$error")
            }

            override fun onAdImpression() {

            }

            override fun onAdLoaded(appOpenResult: ElrinoAppOpenResult) {
                loadTime = Date().time
                appOpenAd = appOpenResult
                Log.d("localAppOpenListener", "onAdLoaded:$appOpenResult")
            }
        }


    /**
     * Example: loaded 3 hours ago gives 10,800,000 < 14,400,000, so true; 5 hours gives false, and
     * loadTime 0 before any load also gives false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return (dateDifference < numMilliSecondsPerHour * 4)
    }

    private val foregroundListener =
        BackgroundDetector.ForegroundListener { activity ->
            if (canSkipShowAdResume.get()) {
                canSkipShowAdResume.set(false)
            } else {
                showAdIfAvailable(activity)
            }
        }

    override fun showAdIfAvailable(activity: Activity) {
        if (isEnableShowAd().not()) return
        // Local copy so the null check holds even if a callback changes the field.
        val appOpenAd = appOpenAd
        if (appOpenAd != null && wasLoadTimeLessThanNHoursAgo()) {
            if (!listActivityDeniedShowAd.contains(activity::class.java)) {
                showAd(activity, appOpenAd)
            }
        } else {
            // Without a fresh ad, nothing is shown this time; a new load is started for the next
            // resume.
            appOpenRequest?.let {
                listenerManager.apply {
                    removeListener(localAppOpenListener)
                    addListener(localAppOpenListener)
                }
                requestAd(it)
            }
        }
    }

    override fun skipShowAdResumeOneTime() {
        // compareAndSet means several calls before a resume still skip only one resume.
        canSkipShowAdResume.compareAndSet(false, true)
    }


}
