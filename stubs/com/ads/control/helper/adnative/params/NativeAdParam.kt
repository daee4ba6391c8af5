// Stand-in for com.ads.control.helper.adnative.params.NativeAdParam (the ads SDK, not rebuilt): what a native
// helper is asked for: a new ad (at creation or on resume) or showing one already loaded.
package com.ads.control.helper.adnative.params

import com.ads.control.ads.wrapper.ApNativeAd

sealed class NativeAdParam {
    sealed class Request : NativeAdParam() {
        object CreateRequest : Request()
        object ResumeRequest : Request()

        companion object {
            @JvmStatic
            fun create(): Request = CreateRequest
        }
    }

    data class Ready(val nativeAd: ApNativeAd) : NativeAdParam()
}
