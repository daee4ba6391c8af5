/*
 * Supplies the native ad config for the second language screen. LanguageFirstOpen1Activity also
 * uses this config to preload that ad.
 */
package com.dordezo.pdfreader.view.activity.languagefirstopen

import com.ads.control.helper.adnative.NativeAdConfig
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.utils.FirstOpenNativeLayout
import com.dordezo.pdfreader.utils.SharePreferenceUtils

class LanguageFirstOpen2Activity : BaseLFOActivity() {

    override fun getNativeAdConfig(): NativeAdConfig {
        return getLFONativeAdConfig()
    }

    companion object {
        @JvmStatic
        fun getLFONativeAdConfig(): NativeAdConfig {
            // Unlike screen 1, both the layout and the normal ad unit id are fixed here, while the
            // high-floor id comes from remote config.
            val layout = FirstOpenNativeLayout.LFO.getLFOLayoutNativeAllPlatform()
            return NativeFactory.createNativeConfig(
                adUnitId = "ca-app-pub-0000000000000000/0000000002",
                adUnitIdHighFloor = remoteAds.changeIdNativeLanguage2HighFloor,
                isHighFloor = remoteAds.isShowNativeLanguage2HighFloor,
                canShowAd = remoteAds.enableNativeLanguage && remoteAds.shouldShowNativeLanguage2,
                canReloadAd = SharePreferenceUtils.isReloadNativeLanguage(App.getInstance()),
                layoutId = layout
            ).apply {
                layoutMediation = FirstOpenNativeLayout.LFO.layoutMediation
            }
        }
    }
}
