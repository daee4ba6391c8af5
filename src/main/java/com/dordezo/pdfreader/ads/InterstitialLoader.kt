/*
 * Turns the AperoAd library's callback-based interstitial request into a suspending call that
 * returns the loaded ad, or null when loading fails. A fallback loader asks a high-floor unit
 * first and only then an all-price unit. Both callbacks resume the waiting coroutine through a
 * guarded helper.
 */
package com.dordezo.pdfreader.ads

import android.content.Context
import android.util.Log
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

object InterstitialLoader {
    /**
     * Resumes only while the coroutine's context is still active, and runCatching absorbs the
     * exception a second resume would throw, so only the first callback to arrive sets the result.
     */
    private fun <T> Continuation<T>.safeResume(value: T) =
        runCatching {
            if (context.isActive)
                resume(value)
        }

    suspend fun loadInterstitialAd(context: Context, adUnitId: String): ApInterstitialAd? {
        // Suspends until one of the two callbacks below resumes it with the ad or null.
        return suspendCancellableCoroutine { cc ->
            AperoAd.getInstance()
                .getInterstitialAds(context, adUnitId, object : AperoAdCallback() {
                    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        Log.d("loadInterstitial", adUnitId + " inters inters loaded")
                        // Passes on whatever the library hands over, which is typed as nullable
                        // even on this success path.
                        cc.safeResume(interstitialAd)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("loadInterstitial", adUnitId + " onAdFailedToLoad")

                        // Null marks a failed load, which the high-floor fallback treats as the
                        // cue to try the next unit.
                        cc.safeResume(null)
                    }
                })
        }
    }

    suspend fun loadInterstitialAdHighFloor(
        context: Context, adUnitHighFloor: String, adUnitAllPrice: String
    ): ApInterstitialAd? {
        Log.d("loadInterstitial", "loadInterstitialAdHighFloor")
        // The all-price request starts only after the high-floor request returns null; if both
        // return null, so does this.
        val ad = loadInterstitialAd(context, adUnitHighFloor) ?: loadInterstitialAd(context, adUnitAllPrice)
        return ad
    }
}
