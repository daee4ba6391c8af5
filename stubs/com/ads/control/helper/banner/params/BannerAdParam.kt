// Stand-in for com.ads.control.helper.banner.params.BannerAdParam (the ads SDK, not rebuilt): a banner request.
package com.ads.control.helper.banner.params

sealed class BannerAdParam {
    object Request : BannerAdParam() {
        @JvmStatic
        fun create(): BannerAdParam = Request
    }
}
