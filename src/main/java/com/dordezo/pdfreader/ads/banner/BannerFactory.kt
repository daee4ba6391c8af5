/*
 * Builds banner ad configurations and helpers for either a single ad unit or a pair of high-floor
 * and all-price ad units, and attaches analytics to the two-floor kind. createBannerAdConfig picks
 * the config class from the AdUnitId subtype, createBannerHelper picks the matching helper class
 * from that config, and trackingBanner observes the helper's state flow and ad callbacks. Tracking
 * state lives in local variables captured by the flow collector and the callback, so each tracked
 * helper keeps its own timing and current-unit record.
 */
package com.dordezo.pdfreader.ads.banner

import android.app.Activity
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAd2FloorConfig
import com.ads.control.helper.banner.BannerAd2FloorHelper
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.AdBannerState
import com.google.android.gms.ads.AdView
import com.dordezo.pdfreader.ads.AdUnitId
import com.dordezo.pdfreader.ads.AdUnitIdHighFloor
import com.dordezo.pdfreader.ads.AdUnitIdSingle
import com.dordezo.pdfreader.remoteconfig.getRemoteLogic
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object BannerFactory {
    /**
     * The highFloorConfig triple reads as (request high floor first, auto-reload interval in
     * milliseconds, enable auto-reload); its second and third values apply only when isCollapse is
     * true, and its first only to two-floor configs.
     */
    fun createBannerAdConfig(
        adUnitId: AdUnitId,
        canReloadAd: Boolean,
        isCollapse: Boolean = false,
        highFloorConfig: Triple<Boolean, Long, Boolean> = Triple(
            true,
            getRemoteLogic().collapseBannerReadTimeReloadMillis,
            true
        ),
    ): BannerAdConfig {
        // The when has no else branch, so these two subtypes cover every AdUnitId accepted here.
        val bannerAdConfig = when (adUnitId) {
            is AdUnitIdSingle -> {
                BannerAdConfig(
                    idAds = adUnitId.adUnitId,
                    canShowAd = adUnitId.canShowAd,
                    canReloadAd = canReloadAd
                )
            }

            is AdUnitIdHighFloor -> {
                BannerAd2FloorConfig(
                    idAds = adUnitId.adUnitIdAllPrice,
                    idAds2Floor = adUnitId.adUnitIdHighFloor,
                    canShowAd = adUnitId.canShowAd,
                    canReloadAd = canReloadAd
                )
            }
        }
        if (isCollapse) {
            bannerAdConfig.collapsibleGravity = "bottom"
            bannerAdConfig.autoReloadTime = highFloorConfig.second
            bannerAdConfig.enableAutoReload = highFloorConfig.third
        }
        // Runs whether or not the banner is collapsible, so a non-collapsible two-floor banner
        // still takes its first-request choice from the default triple, which is true.
        if (bannerAdConfig is BannerAd2FloorConfig) {
            bannerAdConfig.firstRequest2Floor = highFloorConfig.first
        }
        return bannerAdConfig
    }

    fun createBannerHelper(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        bannerAdConfig: BannerAdConfig
    ): BannerAdHelper {
        // Only the two-floor helper gets trackingBanner attached; a single-unit helper is returned
        // without analytics from this factory.
        return if (bannerAdConfig is BannerAd2FloorConfig) {
            BannerAd2FloorHelper(activity, lifecycleOwner, bannerAdConfig)
                .apply { trackingBanner(lifecycleOwner, this) }
        } else {
            BannerAdHelper(activity, lifecycleOwner, bannerAdConfig)
        }
    }

    @JvmStatic
    fun trackingBanner(
        lifecycleOwner: LifecycleOwner,
        bannerAdHelper: BannerAdHelper,
    ) {
        // For a two-floor config adUnitId stays null, and for a single config both floor ids stay
        // null, which decides which listener branches below can ever match.
        var adUnitId: String? = null
        var adUnitIdHighFloor: String? = null
        var adUnitIdAllPrice: String?

        var timeLoadingStart = -1L
        var timeLoadingEnd = -1L
        var currentAdUnitId: String? = null

        val bannerAdConfig = bannerAdHelper.getBannerAdConfig()
        if (bannerAdConfig is BannerAd2FloorConfig) {
            adUnitIdHighFloor = bannerAdConfig.idAds2Floor
            adUnitIdAllPrice = bannerAdConfig.idAds
        } else {
            adUnitIdAllPrice = null
            adUnitId = bannerAdConfig.idAds
        }

        // Reads the captured timestamps at call time; for example, Loading at 1000 and Loaded at
        // 1450 give 450 ms. Both start at -1 until the matching state is seen, and each new
        // Loading overwrites the start, so the value reflects the latest load.
        fun paramLoadingTime(): Pair<String, Long> {
            val timeLoading = timeLoadingEnd - timeLoadingStart
            return "time_loading" to timeLoading
        }

        // Record when loading starts and finishes to measure the load duration
        bannerAdHelper.bannerState
            .onEach {
                when (it) {
                    is AdBannerState.Loading -> {
                        timeLoadingStart = System.currentTimeMillis()
                    }

                    is AdBannerState.Loaded -> {
                        timeLoadingEnd = System.currentTimeMillis()
                    }

                    else -> Unit
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)
        bannerAdHelper.registerAdListener(object : AdCallback() {

            // Only an AdView carries an ad unit id here; any other banner view leaves
            // currentAdUnitId as it was after an earlier load.
            override fun onBannerLoaded(adView: ViewGroup) {
                super.onBannerLoaded(adView)
                if (adView is AdView) {
                    currentAdUnitId = adView.adUnitId
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()

                val (paramName, timeLoading) = paramLoadingTime()

                // Nothing is logged while no ad has loaded or when the loaded unit is the
                // single-unit id; for a single config both floor ids are null, so no event fires,
                // and for a two-floor config the unit is matched to its floor.
                if (currentAdUnitId != null && currentAdUnitId != adUnitId) {
                    when (currentAdUnitId) {
                        adUnitIdHighFloor -> {
                            FirebaseAnalyticsUtils.eventTracking(
                                "banner_high_floor_view",
                                paramName,
                                timeLoading.toString()
                            )
                        }

                        adUnitIdAllPrice -> {
                            FirebaseAnalyticsUtils.eventTracking(
                                "banner_all_price_view",
                                paramName,
                                timeLoading.toString()
                            )
                        }
                    }
                }
            }

            // Clicks use the same unit matching as impressions but carry no loading-time
            // parameter.
            override fun onAdClicked() {
                super.onAdClicked()
                if (currentAdUnitId != null && currentAdUnitId != adUnitId) {
                    when (currentAdUnitId) {
                        adUnitIdHighFloor -> {
                            FirebaseAnalyticsUtils.eventTracking("banner_high_floor_click")
                        }

                        adUnitIdAllPrice -> {
                            FirebaseAnalyticsUtils.eventTracking("banner_all_price_click")
                        }
                    }
                }
            }
        })
    }
}
