/*
 * Decides, when the splash screen opens, whether to show an app-open ad, an interstitial or no ad,
 * and runs the caller's next action once that path ends. showAd starts a coroutine in the
 * lifecycle scope. canShowAppOpen and canShowInterstitial read remote config and stored open
 * counts to pick the branch. executeShowAd keeps the splash up for at least three seconds from the
 * timestamp that showAd sets. Ads are shown through showWhenResume, so they appear only while the
 * owner is resumed.
 */
package com.dordezo.pdfreader.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.dialog.PrepareLoadingAdsDialog
import com.dordezo.pdfreader.ads.appopen.AppOpenAdManager
import com.dordezo.pdfreader.ads.appopen.AppOpenListener
import com.dordezo.pdfreader.ads.appopen.AppOpenResult
import com.dordezo.pdfreader.native_adapter.AdPlacer
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.remoteconfig.remoteLogic
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.viewmodel.SplashViewModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.max

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

class SplashAdFactory(
    private val activity: AppCompatActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SplashViewModel
) {
    /**
     * Start time of the current splash attempt; showAd resets it on each call and executeShowAd
     * measures elapsed time from it.
     */
    private var timeLoadAd = System.currentTimeMillis()

    fun showAd(
        fromInApp: Boolean, onNextAction: () -> Unit
    ) {
        timeLoadAd = System.currentTimeMillis()
        lifecycleOwner.lifecycleScope.launch {
            val status = runCatching {
                // The whole decision, load and show is capped at 30 seconds; withTimeoutOrNull
                // yields null on timeout.
                withTimeoutOrNull(30000L) {
                    // App-open takes priority, so the interstitial is considered only when
                    // app-open is not allowed.
                    if (canShowAppOpen(fromInApp)) {
                        loadAndShowAppOpenAd(
                            fromInApp, onNextAction
                        )
                    } else if (canShowInterstitial(fromInApp)) {
                        loadAndShowInterstitial(
                            fromInApp, onNextAction
                        )
                    } else {
                        executeShowAd {
                            onNextAction.invoke()
                        }
                    }
                }
            }.getOrNull()
            // Every branch completes with Unit, so status is null only after a timeout or a caught
            // exception; in that case the next action runs directly so the splash does not hang.
            if (status == null) {
                onNextAction.invoke()
            }

        }

    }

    private fun executeShowAd(action: () -> Unit) {
        // The delay pads the splash to three seconds, for example 1200 ms elapsed gives an 1800 ms
        // wait, while 4000 ms elapsed is clamped by max to 0. The action is handed to
        // finishProgress as a callback rather than run here.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.finishProgress { action.invoke() }

        }, max(3000L - (System.currentTimeMillis() - timeLoadAd), 0))
    }

    private fun canShowAppOpen(fromInApp: Boolean): Boolean {

        // Inside the app only the remote flag counts.
        if (fromInApp) {
            Log.d(AdPlacer.TAG, "canshowAppOpenInApp ${remoteAds.shouldShowAppOpenSplash}")
            return remoteAds.shouldShowAppOpenSplash
        } else {
            // A stored count of 0 or 1 counts as a first open from another app.
            val isFirstOpen =
                SharePreferenceUtils.getCountOpenFileOtherApp(this@SplashAdFactory.activity) <= 1
            val firstShowAppOpenSplashOtherApp =
                if (isFirstOpen) remoteAds.firstShowAppOpenSplashOtherApp else true
            val isShowTestOpenSplash =
                if (isFirstOpen) true else SharePreferenceUtils.isShowTestOpenSplash(this@SplashAdFactory.activity)
            Log.d(
                AdPlacer.TAG,
                "canshowAppOpenOther $isShowTestOpenSplash $firstShowAppOpenSplashOtherApp",
            )
            // Both must hold; on a first open the test flag is forced true, so the result equals
            // the remote first-open flag, and on later opens the remote flag is forced true, so
            // the stored test flag decides.
            return firstShowAppOpenSplashOtherApp && isShowTestOpenSplash
        }
    }

    private fun canShowInterstitial(fromInApp: Boolean): Boolean {
        val countOpenApp = SharePreferenceUtils.getNumberOpenApp(activity)
        // For example, a threshold of 3 with a count of 2 blocks the interstitial whatever the
        // remote ad flags say.
        val isAlignCountOpenApp =
            countOpenApp >= remoteLogic.startTimesShowInterSplash
        // Either the normal or the high-floor remote flag enables the interstitial.
        val isShowInterSplash =
            (remoteAds.shouldShowInterstitialSplash || remoteAds.isShowInterSplashHighFloor) && isAlignCountOpenApp
        Log.d(
            AdPlacer.TAG,
            "remoteAds canShowInter ${remoteAds.shouldShowInterstitialSplash} ${remoteAds.isShowInterSplashHighFloor}"
        )
        return if (fromInApp) {
            isShowInterSplash
        } else {
            // Opens from another app with a stored count of 1 or less also need the remote
            // first-open flag.
            val isFirstInterSplashOtherApp =
                if (SharePreferenceUtils.getCountOpenFileOtherApp(activity) <= 1) remoteAds.firstShowInterSplashOtherApp else true
            isShowInterSplash && isFirstInterSplashOtherApp
        }
    }

    private suspend fun loadAndShowInterstitial(
        fromInApp: Boolean,
        onNextAction: () -> Unit
    ) {
        // Inside the app the unit depends on the high-floor flag; opens from another app always
        // use one unit.
        val adUnitId =
            if (fromInApp) {
                if (remoteAds.isShowInterSplashHighFloor) {
                    "ca-app-pub-0000000000000000/0000000001"
                } else {
                    "ca-app-pub-0000000000000000/0000000002"
                }
            } else {
                "ca-app-pub-0000000000000000/0000000003"
            }
        // With the high-floor flag on, adUnitId is not used and a fixed pair of units is raced
        // instead.
        val adLoadInterSplash = if (!remoteAds.isShowInterSplashHighFloor) {
            loadInterstitialAd(activity, fromInApp, adUnitId)

        } else {
            //High floor
            loadInterstitialAdHighFloor(
                activity,
                fromInApp,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002"
            )
        }

        if (adLoadInterSplash != null) {
            // The ad is shown only after the splash padding and only once the owner is resumed;
            // after that, the ad's callback calls onNextAction.
            executeShowAd {
                lifecycleOwner.lifecycleScope.launch {
                    showWhenResume {
                        showInterstitialAd(activity, fromInApp, adLoadInterSplash, onNextAction)
                    }
                }
            }
        } else {
            executeShowAd {
                onNextAction()
            }
        }
    }

    /**
     * Written when an app-open ad loads, as "time_loading" paired with elapsed milliseconds; the
     * high-floor click and view events send it as a parameter.
     */
    var paramLoadingTime: Pair<String, Any>? = null
    private suspend fun loadAppOpenAd(
        onNextAction: () -> Unit, adUnitId: AdUnitId
    ): AppOpenResult? {
        val timeLoadingStart = System.currentTimeMillis()
        // If the load fails, the listener calls onNextAction itself, so loadAndShowAppOpenAd only
        // has to return when the result is null.
        return AppOpenAdManager.loadAppOpenAd(activity, adUnitId, object : AppOpenListener() {
            override fun onAdLoaded(appOpenResult: AppOpenResult) {
                super.onAdLoaded(appOpenResult)
                paramLoadingTime =
                    "time_loading" to (System.currentTimeMillis().minus(timeLoadingStart))
                Log.i(
                    "loadAndShowAppOpenAd",
                    "onAdLoaded: $paramLoadingTime"
                )
            }

            override fun onAdFailToLoad(message: String) {
                super.onAdFailToLoad(message)
                onNextAction.invoke()
            }
        })
    }

    private suspend fun showAppOpenAd(
        fromInApp: Boolean,
        onNextAction: () -> Unit,
        result: AppOpenResult,
        adUnitId: AdUnitId
    ) {
        // The loading dialog is shown just before the ad and dismissed when the ad closes or fails
        // to show.
        val dialog = PrepareLoadingAdsDialog(activity)
        val source =
            if (fromInApp) "appopen_splash" else "appopen_other_app"
        val appOpenListener = object : AppOpenListener() {
            override fun onNextAction() {
                super.onNextAction()
                onNextAction.invoke()
            }

            override fun onAdClose() {
                super.onAdClose()
                onNextAction.invoke()
                if (dialog.isShowing) dialog.dismiss()
            }

            override fun onAdFailToShow(message: String) {
                super.onAdFailToShow(message)
                onNextAction.invoke()
                if (dialog.isShowing) dialog.dismiss()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // Click and view events are tracked only for AdmobAppOpen results.
                if (result !is AppOpenResult.AdmobAppOpen) return
                when (adUnitId) {
                    is AdUnitIdSingle -> {
                        track("${source}_click")
                    }

                    is AdUnitIdHighFloor -> {
                        val appOpenAd = result.appOpenAd
                        // For high floor, the unit id of the ad that actually loaded chooses the
                        // event; an id that matches neither branch is not tracked. For example,
                        // with the appopen_splash source a high-floor ad sends
                        // "appopen_splash_high_floor_click" along with the loading time.
                        when (appOpenAd.adUnitId) {
                            adUnitId.adUnitIdHighFloor -> {
                                track(
                                    "${source}_high_floor_click",
                                    paramLoadingTime
                                )
                            }

                            adUnitId.adUnitIdAllPrice -> {
                                track(
                                    "${source}_all_price_click",
                                    paramLoadingTime
                                )
                            }
                        }
                    }
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                if (result !is AppOpenResult.AdmobAppOpen) return
                when (adUnitId) {
                    is AdUnitIdSingle -> {
                        track("${source}_view")
                    }

                    is AdUnitIdHighFloor -> {
                        val appOpenAd = result.appOpenAd
                        when (appOpenAd.adUnitId) {
                            adUnitId.adUnitIdHighFloor -> {
                                track(
                                    "${source}_high_floor_view",
                                    paramLoadingTime
                                )
                            }

                            adUnitId.adUnitIdAllPrice -> {
                                track(
                                    "${source}_all_price_view",
                                    paramLoadingTime
                                )
                            }
                        }
                    }
                }
            }
        }
        showWhenResume {
            dialog.show()
            // The dialog stays up for 800 ms before the ad is shown.
            delay(800)
            AppOpenAdManager.showAppOpenAd(activity, result, appOpenListener)
        }
    }

    private suspend fun loadAndShowAppOpenAd(
        fromInApp: Boolean,
        onNextAction: () -> Unit
    ) {
        val adUnitId = getAppOpenAdUnitId(fromInApp)
        // The listener passed to the load is separate from the one used for showing, so failure to
        // load and failure to show each call onNextAction from their own listener.
        val result = loadAppOpenAd(onNextAction, adUnitId)
        if (result == null) return
        showAppOpenAd(fromInApp, onNextAction, result, adUnitId)

    }


    private fun getAppOpenAdUnitId(fromInApp: Boolean): AdUnitId {
        val adUnitIdSingle =
            if (fromInApp) "ca-app-pub-0000000000000000/0000000004" else "ca-app-pub-0000000000000000/0000000005"
        val adUnitIdHighFloor =
            if (fromInApp) "ca-app-pub-0000000000000000/0000000006" else "ca-app-pub-0000000000000000/0000000007"
        val adUnitIdAllPrice =
            if (fromInApp) "ca-app-pub-0000000000000000/0000000008" else "ca-app-pub-0000000000000000/0000000005"

        // The remote flag used for high floor depends on whether the splash came from inside the
        // app.
        val isShowHighFloor =
            (fromInApp && remoteAds.appOpenSplashHighFloor) ||
                    (!fromInApp && remoteAds.appOpenSplashOtherHighFloor)
        // The subtype returned here is what showAppOpenAd's tracking branches on.
        return AdUnitId.create(
            adUnitIdSingle, true, adUnitIdHighFloor, adUnitIdAllPrice, isShowHighFloor
        )

    }


    private suspend fun loadInterstitialAd(
        context: Context,
        fromInApp: Boolean,
        adUnitId: String
    ): ApInterstitialAd? {
        // Turns the callback-based load into a suspending call. Each callback resumes through
        // safeResume, so a second resume or a resume after cancellation does not throw.
        return suspendCancellableCoroutine { continuation ->
            AperoAd.getInstance()
                .getInterstitialAds(
                    context,
                    adUnitId,
                    object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            Log.d("loadInterstitial", "$adUnitId inters inters loaded")
                            continuation.safeResume(interstitialAd)
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d("loadInterstitial", "$adUnitId onAdFailedToLoad")
                            val source =
                                if (fromInApp) "inter_splash" else "inter_splash_other_app"
                            // Load failures are logged to analytics with the error message, or an
                            // empty string when there is none, before resuming with null.
                            FirebaseAnalyticsUtils.eventTrackingAdError(
                                adUnitId, source, adError?.message ?: ""
                            )
                            continuation.safeResume(null)
                        }
                    }
                )
        }

    }

    /**
     * Races a high-floor unit against an all-price fallback and returns the first ad that actually
     * loads, or null if neither does.
     */
    private suspend fun loadInterstitialAdHighFloor(
        context: Context,
        fromInApp: Boolean,
        adUnitHighFloor: String,
        adUnitAllPrice: String,
    ): ApInterstitialAd? {
        Log.d("loadInterstitial", "loadInterstitialAdHighFloor")
        val oneDeferred = CompletableDeferred<ApInterstitialAd?>()
        val twoDeferred = CompletableDeferred<ApInterstitialAd?>()

        // Loads the high-floor unit right away.
        lifecycleOwner.lifecycleScope.launch {
            val result = loadInterstitialAd(context, fromInApp, adUnitHighFloor)
            oneDeferred.complete(result)
        }

        lifecycleOwner.lifecycleScope.launch {
            // Waits up to 15 seconds for the high-floor result; if it is null or the wait times
            // out, the all-price unit is loaded, otherwise the high-floor ad is passed through.
            val result =
                withTimeoutOrNull(15000L) { oneDeferred.await() }

            if (result != null) {
                twoDeferred.complete(result)
            } else {
                val secondResult = loadInterstitialAd(context, fromInApp, adUnitAllPrice)
                twoDeferred.complete(secondResult)
            }
        }

        // If the high-floor load delivers an ad, it wins and the fallback deferred is cancelled.
        // If it delivers null, for example after failing at 4 s, the select waits for the
        // all-price result.
        val finalResult: ApInterstitialAd? = select {
            oneDeferred.onAwait { result: ApInterstitialAd? ->
                if (result != null) {
                    twoDeferred.cancel()
                    result
                } else {
                    twoDeferred.await()
                }

            }
            // This completes first only after the 15 s wait runs out, and then its result is used
            // and the high-floor deferred is cancelled.
            twoDeferred.onAwait { result: ApInterstitialAd? ->
                oneDeferred.cancel()
                result
            }
        }
        return finalResult

    }

    private fun showInterstitialAd(
        context: Context,
        fromInApp: Boolean,
        interstitialAd: ApInterstitialAd,
        onNextAction: () -> Unit
    ) {
        // The ad callback's onNextAction drives navigation once the interstitial ends.
        AperoAd.getInstance().forceShowInterstitial(
            context,
            interstitialAd,
            object : AperoAdCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    onNextAction.invoke()
                }

                override fun onAdImpression() {
                    super.onAdImpression()

                    // In tester mode a toast shows the unit id that served the impression.
                    val isShowMessageTester = AperoAd.getInstance().isShowMessageTester
                    if (isShowMessageTester) {
                        Toast.makeText(
                            activity,
                            interstitialAd.interstitialAd.adUnitId,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The event names differ for splashes opened inside the app and from another
                    // app.
                    if (fromInApp) {
                        FirebaseAnalyticsUtils.eventTracking("splash_scr_view_inter")
                    } else {
                        FirebaseAnalyticsUtils.eventTracking("inter_splash_app_view")
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    if (fromInApp) {
                        FirebaseAnalyticsUtils.eventTracking("splash_scr_click_inter")
                    } else {
                        FirebaseAnalyticsUtils.eventTracking("inter_splash_app_click")
                    }
                }
            })
    }

    private suspend fun showWhenResume(action: suspend () -> Unit) {
        // If the owner is already resumed, the action runs at once; otherwise the caller suspends
        // until the first RESUMED state.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            action()
        } else {
            val hasShowInterAd = AtomicBoolean(false)
            coroutineScope {
                launch {
                    // repeatOnLifecycle reruns the block each time the owner reaches RESUMED, so
                    // the AtomicBoolean lets the action run only once.
                    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (hasShowInterAd.compareAndSet(false, true)) {
                            action()
                            // Cancelling the launched job ends repeatOnLifecycle, which lets
                            // coroutineScope return and the caller continue.
                            this@launch.cancel()
                        }
                    }
                }
            }
        }
    }

    private fun <T> Continuation<T>.safeResume(value: T): Result<Unit> {
        return runCatching {
            // Resumes only while the continuation's context is active; runCatching absorbs any
            // exception, such as from a second resume.
            if (this.context.isActive) this.resume(value)
        }
    }

    private fun track(eventName: String) {
        FirebaseAnalyticsUtils.eventTracking(eventName)
    }

    private fun track(eventName: String, value: Pair<String, Any>?) {
        // When no parameter is given, the plain event is sent; the parameter's value is sent as a
        // string.
        value?.let {
            FirebaseAnalyticsUtils.eventTracking(eventName, it.first, it.second.toString())
        } ?: track(eventName)
    }


}
