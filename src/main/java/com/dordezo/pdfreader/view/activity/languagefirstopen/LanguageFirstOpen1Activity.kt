/*
 * Prepares the first language-selection screen of the first-open flow. Before the base setup runs,
 * it may preload two native ads: one for onboarding page 1 and one for the second language screen,
 * so both requests start while this screen is open. Each preload is skipped for purchasers, when
 * offline, or when its remote or stored flags turn it off. The companion builds this screen's own
 * native ad config, which getNativeAdConfig hands to the base class.
 */
package com.dordezo.pdfreader.view.activity.languagefirstopen

import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.ads.AdUnitManager
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.remoteconfig.RemoteAdsConfiguration
import com.dordezo.pdfreader.remoteconfig.RemoteUiConfiguration
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.remoteconfig.remoteUi
import com.dordezo.pdfreader.utils.FirstOpenNativeLayout
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.fragment.OnboardingFragment

class LanguageFirstOpen1Activity : BaseLFOActivity() {

    /**
     * Both preloads are requested before super.initView(), so they start ahead of whatever the
     * base class sets up.
     */
    override fun initView() {
        preloadNativeOnboarding1IfNeed()
        preloadNativeLanguage2()
        super.initView()
    }

    private fun preloadNativeOnboarding1IfNeed() {
        // Purchasers never trigger the onboarding preload, and the remaining checks are not
        // evaluated for them.
        if (AppPurchase.getInstance().isPurchased()) {
            return
        }

        if (
            SharePreferenceUtils.isShowNativeOnboarding(this) &&
            remoteUi.canShowOnboarding &&
            SharePreferenceUtils.isShowOnboardingScreen(this) &&
            remoteAds.isShowNativeOnboarding1 &&
            NetworkUtil.isOnline() &&
            !SharePreferenceUtils.isDoneOnboarding(this)
        ) {
            // Preloads the config OnboardingFragment builds from the ONBOARDING_1 unit, and only
            // when all six conditions above hold.
            NativeAdPreload.getInstance().preload(
                this,
                OnboardingFragment.getNativeAdConfigOnboarding(AdUnitManager.Native.ONBOARDING_1),
                1
            )
        }
    }

    private fun preloadNativeLanguage2() {
        // All seven conditions must hold. Any false one, such as being offline or canShowLFO being
        // off, leaves nothing preloaded.
        if (
            !AppPurchase.getInstance().isPurchased(this) &&
            NetworkUtil.isOnline() &&
            SharePreferenceUtils.isShowLanguageFirstOpen2(this) &&
            RemoteAdsConfiguration.getInstance().enableNativeLanguage &&
            RemoteAdsConfiguration.getInstance().shouldShowNativeLanguage2 &&
            SharePreferenceUtils.getFirstOpenApp(this) &&
            RemoteUiConfiguration.getInstance().canShowLFO
        ) {
            // Preloads the same config that LanguageFirstOpen2Activity returns from its own
            // getNativeAdConfig, so the second screen's request is the one made ready here.
            NativeAdPreload.getInstance().preload(
                this,
                LanguageFirstOpen2Activity.getLFONativeAdConfig()
            )
        }
    }

    override fun getNativeAdConfig(): NativeAdConfig {
        return getLFONativeAdConfig()
    }

    companion object {
        @JvmStatic
        fun getLFONativeAdConfig(): NativeAdConfig {
            // The normal ad unit id is read from shared preferences under this key, while the
            // high-floor id below is fixed. App.getInstance() is used, so no activity is needed to
            // build the config.
            val id = SharePreferenceUtils.getIdAds(
                App.getInstance(),
                "change_id_Native_language"
            )
            // BIG and every other size resolve to the same all-platform layout, so
            // nativeAdLanguageSize does not change the result here.
            val layout = when (remoteUi.nativeAdLanguageSize) {
                RemoteValue.NativeAdSize.BIG -> {
                    FirstOpenNativeLayout.LFO.getLFOLayoutNativeAllPlatform()
                }

                else -> {
                    FirstOpenNativeLayout.LFO.getLFOLayoutNativeAllPlatform()
                }
            }
            return NativeFactory.createNativeConfig(
                adUnitId = id,
                adUnitIdHighFloor = "ca-app-pub-0000000000000000/0000000001",
                isHighFloor = remoteAds.isShowNativeLanguage1HighFloor,
                canShowAd = remoteAds.enableNativeLanguage,
                canReloadAd = SharePreferenceUtils.isReloadNativeLanguage(App.getInstance()),
                layoutId = layout
            ).apply {
                // The mediation layout is assigned on the returned config rather than passed to
                // createNativeConfig.
                layoutMediation = FirstOpenNativeLayout.LFO.layoutMediation
            }
        }
    }
}
