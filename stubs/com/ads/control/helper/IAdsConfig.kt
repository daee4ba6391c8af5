// Stand-in for com.ads.control.helper.IAdsConfig (the ads SDK, not rebuilt): what every ad placement config holds.
package com.ads.control.helper

interface IAdsConfig {
    val idAds: String
    val canShowAds: Boolean
    val canReloadAds: Boolean
}
