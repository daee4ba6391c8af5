// Stand-in for com.ads.control.helper.banner.BannerAdConfig (the ads SDK, not rebuilt): a banner placement: unit
// id, whether it shows and reloads, collapsible gravity and auto-reload settings.
package com.ads.control.helper.banner

import com.ads.control.helper.IAdsConfig

open class BannerAdConfig(
    override val idAds: String,
    canShowAd: Boolean,
    canReloadAd: Boolean
) : IAdsConfig {
    override val canShowAds: Boolean = canShowAd
    override val canReloadAds: Boolean = canReloadAd

    /** "top" or "bottom" for a collapsible banner; null for a normal one. */
    var collapsibleGravity: String? = null

    var enableAutoReload: Boolean = false

    var autoReloadTime: Long = 15_000L
}
