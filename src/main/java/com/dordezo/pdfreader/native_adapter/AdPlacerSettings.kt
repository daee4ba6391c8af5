package com.dordezo.pdfreader.native_adapter

import androidx.annotation.LayoutRes

/**
 * Where AdPlacer puts native ad slots in a wrapped list and which layouts and unit ids it uses.
 * By default no slot is placed (position -1, not repeating) until setFixedPosition is called.
 */
class AdPlacerSettings(
    val adUnitId: String,
    @LayoutRes val layoutCustomAd: Int,
    @LayoutRes val layoutAdPlaceHolder: Int,
    val adUnitIdHighFloor: String? = null,
) {
    var positionFixAd: Int = -1
        private set
    var isRepeatingAd: Boolean = false
        private set

    /** One ad slot at this adapter position. */
    fun setFixedPosition(position: Int) {
        positionFixAd = position
        isRepeatingAd = false
    }
}
