/*
 * High-floor ad unit pair whose generic adUnitId resolves to the all-price id.
 */
package com.dordezo.pdfreader.ads

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdUnitIdHighFloor(
    val adUnitIdHighFloor: String,
    val adUnitIdAllPrice: String,
    override val canShowAd: Boolean = true,
) : AdUnitId {
    override val adUnitId: String
        get() = adUnitIdAllPrice
}
