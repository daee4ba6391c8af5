/*
 * Models an ad unit as either a single id or a high-floor pair with an all-price id, both
 * Parcelable. The factories pick the variant, and toNativeAdConfig turns either into the matching
 * native ad config.
 */
package com.dordezo.pdfreader.ads

import android.os.Parcelable
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig

sealed interface AdUnitId : Parcelable {
    val adUnitId: String

    val canShowAd: Boolean

    fun toNativeAdConfig(
        canReloadAd: Boolean,
        layoutIdNative: Int,
        timeoutDuration: Long = -1
    ): NativeAdConfig {
        // The when needs no else branch because the interface is sealed; adding a subtype makes
        // this fail to compile until it gets a branch.
        return when (this) {
            is AdUnitIdSingle -> NativeAdConfig(
                adUnitId,
                canShowAd,
                canReloadAd,
                layoutIdNative
            )

            is AdUnitIdHighFloor -> NativeAdHighFloorConfig(
                adUnitIdHighFloor,
                adUnitIdAllPrice,
                canShowAd,
                canReloadAd,
                layoutIdNative
            )
        }
    }

    companion object {
        fun create(
            adUnitId: String,
            canShowAd: Boolean = true,
        ): AdUnitId {
            return AdUnitIdSingle(adUnitId, canShowAd)
        }

        fun create(
            adUnitId: String,
            canShowAd: Boolean = true,
            adUnitIdHighFloor: String,
            adUnitIdAllPrice: String,
            enableHighFloor: Boolean,
        ): AdUnitId {
            // With enableHighFloor false, both high-floor ids are ignored and only adUnitId is
            // used.
            return if (enableHighFloor) {
                AdUnitIdHighFloor(adUnitIdHighFloor, adUnitIdAllPrice, canShowAd)
            } else {
                AdUnitIdSingle(adUnitId, canShowAd)
            }
        }
    }
}
