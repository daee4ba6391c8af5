// Stand-in for com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig (the ads SDK, not rebuilt): a
// native placement tried first with a high-floor unit, then with the all-price unit.
package com.ads.control.helper.adnative.highfloor

import com.ads.control.helper.adnative.NativeAdConfig

class NativeAdHighFloorConfig(
    val idAdHighFloor: String,
    val idAdAllPrice: String,
    canShowAds: Boolean,
    canReloadAds: Boolean,
    layoutId: Int
) : NativeAdConfig(idAdAllPrice, canShowAds, canReloadAds, layoutId)
