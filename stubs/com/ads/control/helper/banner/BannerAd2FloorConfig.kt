// Stand-in for com.ads.control.helper.banner.BannerAd2FloorConfig (the ads SDK, not rebuilt): a banner placement
// with a second-floor unit tried before the normal one.
package com.ads.control.helper.banner

class BannerAd2FloorConfig(
    idAds: String,
    val idAds2Floor: String,
    canShowAd: Boolean,
    canReloadAd: Boolean
) : BannerAdConfig(idAds, canShowAd, canReloadAd) {
    var firstRequest2Floor: Boolean = true
}
