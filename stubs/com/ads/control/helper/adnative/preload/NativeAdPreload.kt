// Stand-in for com.ads.control.helper.adnative.preload.NativeAdPreload (the ads SDK's native preload buffers, not
// rebuilt). Ads never fill: a preload request reports a failed load to the placement's listeners, and the buffers
// stay empty.
package com.ads.control.helper.adnative.preload

import android.content.Context
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.callback.NativeAdCallback
import com.ads.control.helper.adnative.params.NativeResult

class NativeAdPreload private constructor() {
    /** Listeners per placement, keyed by the config's unit id (configs are rebuilt on each read). */
    private val callbacks = HashMap<String, NativeAdCallback>()

    @JvmOverloads
    fun preload(context: Context, config: NativeAdConfig, buffer: Int = 1) {
        val callback = callbacks.getOrPut(config.idAds) { NativeAdCallback() }
        repeat(buffer) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                context, config.idAds, config.layoutId, callback.invokeListenerAdCallback()
            )
        }
    }

    fun registerAdCallback(config: NativeAdConfig, adCallback: AperoAdCallback) {
        callbacks.getOrPut(config.idAds) { NativeAdCallback() }.registerAdListener(adCallback)
    }

    fun unRegisterAdCallback(config: NativeAdConfig, adCallback: AperoAdCallback) {
        callbacks[config.idAds]?.unregisterAdListener(adCallback)
    }

    fun getNativeAdCallback(config: NativeAdConfig): NativeAdCallback? = callbacks[config.idAds]

    fun getNativeAdBuffer(config: NativeAdConfig): List<NativeResult.Loaded> = emptyList()

    fun getAdNative(config: NativeAdConfig): ApNativeAd? = null

    fun isPreloadAvailable(config: NativeAdConfig): Boolean = false

    suspend fun pollOrAwaitAdNative(config: NativeAdConfig): NativeResult? = null

    companion object {
        @Volatile
        private var instance: NativeAdPreload? = null

        @JvmStatic
        fun getInstance(): NativeAdPreload =
            instance ?: synchronized(this) { instance ?: NativeAdPreload().also { instance = it } }
    }
}
