// Stand-in for com.ads.control.helper.adnative.params.AdNativeState (the ads SDK, not rebuilt): a native slot's state.
package com.ads.control.helper.adnative.params

import com.ads.control.ads.wrapper.ApNativeAd

sealed class AdNativeState {
    object None : AdNativeState()
    object Loading : AdNativeState()
    object Fail : AdNativeState()
    object Cancel : AdNativeState()
    data class Loaded(val adNative: ApNativeAd) : AdNativeState()
}
