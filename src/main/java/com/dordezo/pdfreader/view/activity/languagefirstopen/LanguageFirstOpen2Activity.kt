package com.dordezo.pdfreader.view.activity.languagefirstopen

import com.ads.control.helper.adnative.NativeAdConfig
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.utils.FirstOpenNativeLayout

class LanguageFirstOpen2Activity : BaseLFOActivity() {

    /**
     * The config is rebuilt on each call, so it reflects the current remote values.
     */
    override fun getNativeAdConfig(): NativeAdConfig {
        return getLFONativeAdConfig()
    }

    companion object {
        @JvmStatic
        fun getLFONativeAdConfig(): NativeAdConfig {
            val layout = FirstOpenNativeLayout.LFO.getLFOLayoutNativeAllPlatform()
            // The shouldShowByRemote condition needs both the general language-native flag and the
            // second-screen flag.
            return NativeFactory.createNativeConfig(
                mainId = "ca-app-pub-0000000000000000/0000000002",
                changeId = remoteAds.changeIdNativeLanguage2HighFloor,
                remoteHighFloor = remoteAds.isShowNativeLanguage2HighFloor,
                shouldShowByRemote = remoteAds.enableNativeLanguage && remoteAds.shouldShowNativeLanguage2,
                isLanguageScreen = true,
                layout = layout
            ).apply {
                layoutMediation = FirstOpenNativeLayout.LFO.layoutMediation
            }
        }
    }
}
