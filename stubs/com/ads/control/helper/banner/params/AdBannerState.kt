// Stand-in for com.ads.control.helper.banner.params.AdBannerState (the ads SDK, not rebuilt): a banner's state.
package com.ads.control.helper.banner.params

import android.view.ViewGroup

sealed class AdBannerState {
    object None : AdBannerState()
    object Loading : AdBannerState()
    object Fail : AdBannerState()
    object Cancel : AdBannerState()
    data class Loaded(val adBanner: ViewGroup) : AdBannerState()
}
