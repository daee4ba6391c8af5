// Stand-in for com.ads.control.helper.adnative.params.NativeResult (the ads SDK, not rebuilt): how a native load ended.
package com.ads.control.helper.adnative.params

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd

sealed class NativeResult {
    data class Loaded(
        val timeLoadedMs: Long,
        val nativeAd: ApNativeAd,
        val callback: AperoAdCallback
    ) : NativeResult()

    data class FailToLoad(val error: ApAdError?) : NativeResult()
}
