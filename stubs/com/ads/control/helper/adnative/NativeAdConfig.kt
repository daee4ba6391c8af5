// Stand-in for com.ads.control.helper.adnative.NativeAdConfig (the ads SDK, not rebuilt): a native ad placement:
// unit id, whether it shows and reloads, its layout, and other layouts per mediation network.
package com.ads.control.helper.adnative

import com.ads.control.helper.IAdsConfig
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.google.android.gms.ads.nativead.NativeAd

open class NativeAdConfig(
    override val idAds: String,
    override val canShowAds: Boolean,
    override val canReloadAds: Boolean,
    val layoutId: Int
) : IAdsConfig {
    /** Resume events closer together than this (ms) count as one. */
    val timeDebounceResume: Long = 500L

    var layoutMediation: List<NativeLayoutMediation> = emptyList()

    fun getLayoutIdByMediationNativeAd(nativeAd: NativeAd?): Int {
        val mediation = AdNativeMediation[nativeAd]
        return layoutMediation.firstOrNull { it.mediationType == mediation }?.layoutId ?: layoutId
    }
}
