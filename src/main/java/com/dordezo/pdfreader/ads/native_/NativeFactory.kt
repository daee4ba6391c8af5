/*
 * Creates native ad configurations and helpers for either one ad unit or a high-floor/all-price
 * pair, and attaches analytics to every helper it builds. createNativeConfig picks the config
 * class from isHighFloor, createNativeHelper picks the helper class from the config's runtime
 * type, and trackingNativeHelper registers a callback that matches the shown ad's unit id against
 * the configured ids to name view and click events with the caller's trackingTag.
 */
package com.dordezo.pdfreader.ads.native_

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorHelper
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

object NativeFactory {
    /**
     * When isHighFloor is false, adUnitIdHighFloor and adUnitIdAllPrice are ignored; when true,
     * adUnitId only serves as the default for adUnitIdAllPrice.
     */
    @JvmStatic
    fun createNativeConfig(
        adUnitId: String,
        adUnitIdHighFloor: String,
        adUnitIdAllPrice: String = adUnitId,
        isHighFloor: Boolean,
        canShowAd: Boolean,
        canReloadAd: Boolean,
        layoutId: Int,
    ): NativeAdConfig {
        return if (isHighFloor) {
            NativeAdHighFloorConfig(
                adUnitIdHighFloor,
                adUnitIdAllPrice,
                canShowAd,
                canReloadAd,
                layoutId
            )
        } else {
            NativeAdConfig(
                adUnitId,
                canShowAd,
                canReloadAd,
                layoutId
            )
        }
    }

    @JvmStatic
    fun createNativeHelper(
        activity: Activity,
        lifecycle: LifecycleOwner,
        nativeAdConfig: NativeAdConfig,
        trackingTag: String,
    ) : NativeAdHelper {
        // Because the choice follows the config's runtime type, any NativeAdHighFloorConfig gets
        // the high-floor helper, whether or not createNativeConfig built it.
        val nativeAdHelper = if (nativeAdConfig is NativeAdHighFloorConfig) {
            NativeAdHighFloorHelper(activity, lifecycle, nativeAdConfig)
        } else {
            NativeAdHelper(activity, lifecycle, nativeAdConfig)
        }
        trackingNativeHelper(nativeAdHelper, nativeAdConfig, trackingTag)
        return nativeAdHelper
    }

    private fun trackingNativeHelper(
        nativeAdHelper: NativeAdHelper,
        nativeAdConfig: NativeAdConfig,
        trackingTag: String,
    ) {
        val adUnitId: String?
        val adUnitIdHighFloor: String?
        var adUnitIdAllPrice: String? = null

        // The ids of the other mode stay null, and since the handlers only compare a non-null unit
        // id, those null branches never match: a plain config logs only plain events and a
        // high-floor config only floor events.
        if (nativeAdConfig is NativeAdHighFloorConfig) {
            adUnitIdHighFloor = nativeAdConfig.idAdHighFloor
            adUnitIdAllPrice = nativeAdConfig.idAdAllPrice
            adUnitId = null
        } else {
            adUnitId = nativeAdConfig.idAds
            adUnitIdHighFloor = null
        }

        // A lambda, so timeLoadedAd is read when an impression happens rather than when tracking
        // is registered.
        val paramLoadingTime = {
            "time_loading" to nativeAdHelper.timeLoadedAd
        }

        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                val currentAdUnitId =
                    nativeAdHelper.nativeAd?.adUnitId
                if (currentAdUnitId != null) {
                    // With trackingTag "reader", a high-floor impression logs
                    // "reader_high_floor_view" with time_loading, while a plain impression logs
                    // "reader_view" with no parameter.
                    when (currentAdUnitId) {
                        adUnitId -> {
                            track("${trackingTag}_view")
                        }

                        adUnitIdHighFloor -> {
                            track("${trackingTag}_high_floor_view", paramLoadingTime())
                        }

                        adUnitIdAllPrice -> {
                            track(
                                "${trackingTag}_all_price_view",
                                paramLoadingTime()
                            )
                        }
                    }
                }
            }

            // Clicks use the same matching but never attach the loading time.
            override fun onAdClicked() {
                super.onAdClicked()
                val currentAdUnitId = nativeAdHelper.nativeAd?.adUnitId
                if (currentAdUnitId != null) {
                    when (currentAdUnitId) {
                        adUnitId -> {
                            track("${trackingTag}_click")
                        }

                        adUnitIdHighFloor -> {
                            track("${trackingTag}_high_floor_click")
                        }

                        adUnitIdAllPrice -> {
                            track("${trackingTag}_all_price_click")
                        }
                    }
                }
            }
        })
    }

    private fun track(eventName: String) {
        FirebaseAnalyticsUtils.eventTracking(eventName)
    }

    /**
     * A null pair falls back to the parameterless event; otherwise the value is sent as its string
     * form.
     */
    private fun track(eventName: String, param: Pair<String, Any>?) {
        if (param != null) {
            FirebaseAnalyticsUtils.eventTracking(eventName, param.first, param.second.toString())
        } else {
            track(eventName)
        }
    }
}
