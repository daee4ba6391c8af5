/*
 * Loads and shows app-open ads through whichever mediation provider AperoAd reports. A load either
 * uses one unit, or tries a high-floor unit and falls back to the all-price unit. Each attempt
 * turns the provider's callback-based load into a suspending call capped at 30 seconds, which
 * yields null on failure or timeout. Showing waits on showWhenResume, then dispatches on the
 * result's subtype to the matching provider's show routine.
 */
package com.dordezo.pdfreader.ads.appopen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.ads.AperoAd
import com.dordezo.pdfreader.ads.AdUnitId
import com.dordezo.pdfreader.ads.AdUnitIdHighFloor
import com.dordezo.pdfreader.ads.AdUnitIdSingle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object AppOpenAdManager {
    /**
     * Milliseconds. When this passes, withTimeoutOrNull cancels the pending load and the attempt
     * returns null.
     */
    private const val TIME_OUT = 30000.toLong()

    suspend fun loadAppOpenAd(
        activity: AppCompatActivity,
        adUnitId: AdUnitId,
        appOpenListener: AppOpenListener? = null
    ): AppOpenResult? = when (adUnitId) {
        is AdUnitIdSingle -> loadAppOpenAd(activity, adUnitId.adUnitId, appOpenListener)
        is AdUnitIdHighFloor -> loadAppOpenAdHighFloor(
            activity,
            adUnitId.adUnitIdHighFloor,
            adUnitId.adUnitIdAllPrice,
            appOpenListener
        )
    }

    private suspend fun loadAppOpenAdHighFloor(
        activity: AppCompatActivity,
        adUnitIdHighFloor: String,
        adUnitIdNormal: String,
        appOpenListener: AppOpenListener?
    ): AppOpenResult? {
        // If the high-floor load fails or times out, the all-price unit is tried next, so the
        // worst case waits up to 60 seconds. The listener can then receive onAdFailToLoad before a
        // later onAdLoaded.
        val appOpenAd =
            loadAppOpenAd(activity, adUnitIdHighFloor, appOpenListener)
        return appOpenAd ?: loadAppOpenAd(activity, adUnitIdNormal, appOpenListener)
    }

    private suspend fun loadAppOpenAd(
        activity: AppCompatActivity,
        adUnitId: String,
        appOpenListener: AppOpenListener?
    ): AppOpenResult? = withTimeoutOrNull(TIME_OUT) {
        // This bridges the one-shot provider callbacks into a single suspended result. Each
        // callback resumes the continuation, with the ad or with null.
        suspendCancellableCoroutine { cc ->
            loadAppOpenAd(
                activity,
                adUnitId,
                onAdLoaded = {
                    if (cc.isActive) {
                        cc.safeResume(it)
                        appOpenListener?.onAdLoaded(it)
                    }
                },
                onAdFailToLoad = {
                    cc.safeResume(null)
                    appOpenListener?.onAdFailToLoad("Ads load fail")
                }
            )
        }
    }

    suspend fun showAppOpenAd(
        activity: AppCompatActivity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {}
    ) {
        // Both show overloads defer the provider call until showWhenResume runs the block.
        activity.showWhenResume {
            when (appOpenResult) {
                is AppOpenResult.AdmobAppOpen -> {
                    AdmobAppOpen.showAdmobAppOpenAd(
                        activity,
                        appOpenResult,
                        onAdClick,
                        onAdImpression,
                        onNextAction,
                        onAdClose
                    )
                }

                is AppOpenResult.MaxAppOpen -> {
                    MaxAppOpen.showMaxAppOpenAd(
                        appOpenResult, onAdClick, onAdImpression, onNextAction, onAdClose
                    )
                }
            }
        }
    }

    /**
     * Routes every show event to one listener object instead of separate lambdas.
     */
    suspend fun showAppOpenAd(
        activity: AppCompatActivity,
        appOpenResult: AppOpenResult,
        appOpenListener: AppOpenListener
    ) {
        activity.showWhenResume {
            when (appOpenResult) {
                is AppOpenResult.AdmobAppOpen -> {
                    AdmobAppOpen.showAdmobAppOpenAd(activity, appOpenResult, appOpenListener)
                }

                is AppOpenResult.MaxAppOpen -> {
                    MaxAppOpen.showMaxAppOpenAd(appOpenResult, appOpenListener)
                }
            }
        }
    }

    private fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        onAdLoaded: (AppOpenResult) -> Unit,
        onAdFailToLoad: (String) -> Unit
    ) {
        // Any other provider value throws, and the exception escapes the suspending load rather
        // than becoming a null result.
        when (AperoAd.getInstance().mediationProvider) {
            // AdMob mediation
            0 -> {
                AdmobAppOpen.loadAdmobAppOpen(context, adUnitId, onAdLoaded, onAdFailToLoad)
            }

            // AppLovin MAX mediation
            1 -> {
                MaxAppOpen.loadMaxAppOpen(context, adUnitId, onAdLoaded, onAdFailToLoad)
            }

            else -> throw IllegalArgumentException("No type for ${AperoAd.getInstance().mediationProvider}")
        }
    }
}
