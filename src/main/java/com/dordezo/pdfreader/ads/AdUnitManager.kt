/*
 * Groups the app's ad placements by format and hands out an AdUnitId for each through
 * AdUnitId.create. Every property is a getter, so each read builds a new AdUnitId from the current
 * remoteAds flags, and a change in those flags shows up on the next read with nothing cached.
 * Placements with a high floor pass a second ID and the switch for it, and in each of them
 * adUnitIdAllPrice repeats adUnitId.
 */
package com.dordezo.pdfreader.ads

import com.dordezo.pdfreader.remoteconfig.remoteAds

object AdUnitManager {
    object Native {
        val ONBOARDING_1: AdUnitId
            get() = AdUnitId.create(
                adUnitId = "ADMOB_NATIVE_ONBOARDING_1_ID",
                canShowAd = remoteAds.isShowNativeOnboarding1,
                adUnitIdHighFloor = "ADMOB_NATIVE_ONBOARDING_1_HIGH_FLOOR_ID",
                adUnitIdAllPrice = "ADMOB_NATIVE_ONBOARDING_1_ID",
                enableHighFloor = remoteAds.isShowNativeOnboarding1HighFloor
            )

        /**
         * Built from only an ID and a show flag, with no high-floor ID or switch.
         */
        val ONBOARDING_2: AdUnitId
            get() = AdUnitId.create(
                adUnitId = "ADMOB_NATIVE_ONBOARDING_2_ID",
                canShowAd = remoteAds.isShowNativeOnboarding2,
            )

        val ONBOARDING_FULLSCREEN: AdUnitId
            get() = AdUnitId.create(
                adUnitId = "ADMOB_NATIVE_ONBOARDING_FULLSCREEN_ID",
                canShowAd = remoteAds.enableNativeFullscreen,
                adUnitIdHighFloor = "ADMOB_NATIVE_ONBOARDING_FULLSCREEN_HIGH_FLOOR_ID",
                adUnitIdAllPrice = "ADMOB_NATIVE_ONBOARDING_FULLSCREEN_ID",
                enableHighFloor = remoteAds.enableNativeFullscreenHighFloor
            )
    }

    object Banner {
        object Normal {
            val READ_FILE: AdUnitId
                get() = AdUnitId.create(
                    adUnitId = "ADMOB_BANNER_READ_FILE_ID",
                    canShowAd = remoteAds.isShowBannerReadFile,
                    adUnitIdHighFloor = "ADMOB_BANNER_READ_FILE_HIGH_FLOOR_ID",
                    adUnitIdAllPrice = "ADMOB_BANNER_READ_FILE_ID",
                    enableHighFloor = remoteAds.isBannerReadHighFloor
                )
        }
        object Collapse {
            /**
             * No canShowAd is passed here, so this placement takes whatever default
             * AdUnitId.create gives.
             */
            val READ_FILE: AdUnitId
                get() = AdUnitId.create(
                    adUnitId = "ADMOB_BANNER_COLLAPSE_READ_FILE_ID",
                    adUnitIdHighFloor = "ADMOB_BANNER_COLLAPSE_READ_FILE_HIGH_FLOOR_ID",
                    adUnitIdAllPrice = "ADMOB_BANNER_COLLAPSE_READ_FILE_ID",
                    enableHighFloor = remoteAds.enableCollapseBannerRead2Floor
                )
        }
    }
}
