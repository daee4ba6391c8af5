// Stand-in for com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption (the ads SDK, not rebuilt): when
// a native helper refills the preload buffer, and with how many ads.
package com.ads.control.helper.adnative.preload

data class NativeAdPreloadClientOption(
    val preloadAfterShow: Boolean = true,
    val preloadOnResume: Boolean = true,
    val preloadBuffer: Int = 1
) {
    class Builder {
        private var option = NativeAdPreloadClientOption()

        fun setPreloadOnResume(preloadOnResume: Boolean) = apply {
            option = option.copy(preloadOnResume = preloadOnResume)
        }

        fun build(): NativeAdPreloadClientOption = option
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
