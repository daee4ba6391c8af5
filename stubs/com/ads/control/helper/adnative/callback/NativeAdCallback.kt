// Stand-in for com.ads.control.helper.adnative.callback.NativeAdCallback (the ads SDK, not rebuilt): the listeners
// of one native placement, and callbacks that hand each ad event on to them.
package com.ads.control.helper.adnative.callback

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import java.util.concurrent.CopyOnWriteArrayList

class NativeAdCallback {
    private val listAdCallback = CopyOnWriteArrayList<AperoAdCallback>()

    fun registerAdListener(adCallback: AperoAdCallback) {
        listAdCallback.add(adCallback)
    }

    fun unregisterAdListener(adCallback: AperoAdCallback) {
        listAdCallback.remove(adCallback)
    }

    fun unregisterAllAdListener() {
        listAdCallback.clear()
    }

    fun invokeAdListener(action: (AperoAdCallback) -> Unit) {
        listAdCallback.forEach(action)
    }

    /**
     * A callback that passes each event to [callback] and to the registered listeners; with
     * [ignoreIfFailAd] a load failure reaches [callback] alone (a fallback request follows).
     */
    fun invokeListenerAdCallback(
        callback: AperoAdCallback? = null,
        ignoreIfFailAd: Boolean = false
    ): AperoAdCallback = object : AperoAdCallback() {
        private fun each(action: (AperoAdCallback) -> Unit) {
            callback?.let(action)
            invokeAdListener(action)
        }

        override fun onNextAction() = each { it.onNextAction() }

        override fun onAdClosed() = each { it.onAdClosed() }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            if (ignoreIfFailAd) callback?.onAdFailedToLoad(adError) else each { it.onAdFailedToLoad(adError) }
        }

        override fun onAdFailedToShow(adError: ApAdError?) = each { it.onAdFailedToShow(adError) }

        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) = each { it.onInterstitialLoad(interstitialAd) }

        override fun onInterstitialShow() = each { it.onInterstitialShow() }

        override fun onNativeAdLoaded(nativeAd: ApNativeAd) = each { it.onNativeAdLoaded(nativeAd) }

        override fun onAdClicked() = each { it.onAdClicked() }

        override fun onAdImpression() = each { it.onAdImpression() }
    }
}
