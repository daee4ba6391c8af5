/*
 * Picks the Android layout resource IDs used for native ads on the LFO and onboarding screens,
 * based on values read from remoteUi. Every property here is a custom getter, so nothing is cached
 * and a changed remote value takes effect on the next read. Each screen object offers a default
 * layout through its get function and a layoutMediation list that pairs a Meta layout with the
 * FACEBOOK network. Both screens read the same layoutNativeLfoOnbAdMob value, so a BIG ad uses the
 * same option layout on both.
 */
package com.dordezo.pdfreader.utils

import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.remoteconfig.remoteUi
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue

object FirstOpenNativeLayout {

    object LFO {

        /**
         * Two levels of choice: the size value comes first, and only BIG looks at the option
         * value. For example, BIG with OPTION_3 gives native_admob_lfo_onb_option_3, while MEDIUM
         * gives the small language layout whatever the option is. Each when is used as an
         * expression with no else, so the compiler requires every value to be covered; adding a
         * new remote value means adding a branch here.
         */
        val layoutLfoNativeAllPlatform
            get() = when (remoteUi.nativeAdLanguageSize) {
                RemoteValue.NativeAdSize.BIG -> when (remoteUi.layoutNativeLfoOnbAdMob) {
                    RemoteValue.NativeFirstOpen.OPTION_1 -> R.layout.native_admob_lfo_onb_option_1
                    RemoteValue.NativeFirstOpen.OPTION_2 -> R.layout.native_admob_lfo_onb_option_2
                    RemoteValue.NativeFirstOpen.OPTION_3 -> R.layout.native_admob_lfo_onb_option_3
                    RemoteValue.NativeFirstOpen.OPTION_4 -> R.layout.native_admob_lfo_onb_option_4
                    RemoteValue.NativeFirstOpen.OPTION_5 -> R.layout.native_admob_lfo_onb_option_5
                    RemoteValue.NativeFirstOpen.OPTION_6 -> R.layout.native_admob_lfo_onb_option_6
                }
                RemoteValue.NativeAdSize.MEDIUM -> R.layout.native_admod_language_small
                RemoteValue.NativeAdSize.BIG_MEDIA -> R.layout.native_admod_lfo_ob_big_media
            }

        /**
         * The Meta layout is chosen on its own remote value, apart from the size used for the
         * default layout.
         */
        private val lfoLayoutNativeMeta
            get() = when (remoteUi.nativeLanguageMetaSize) {
                RemoteValue.NativeLfoObMetaSize.MEDIA_BIG -> R.layout.native_meta_lfo_ob_big
                RemoteValue.NativeLfoObMetaSize.MEDIA_SMALL -> R.layout.native_meta_lfo_ob_small
                RemoteValue.NativeLfoObMetaSize.NO_MEDIA -> R.layout.native_meta_lfo_ob_no_media
            }

        /**
         * Gives the same result as reading layoutLfoNativeAllPlatform.
         */
        fun getLFOLayoutNativeAllPlatform(): Int {
            return layoutLfoNativeAllPlatform
        }

        /**
         * Builds a new one-entry list on every read, so it always reflects the current Meta size.
         */
        val layoutMediation: List<NativeLayoutMediation>
            get() = listOf(
                NativeLayoutMediation(AdNativeMediation.FACEBOOK, lfoLayoutNativeMeta)
            )
    }

    /**
     * Has the same shape as LFO but reads the onboarding size values. The MEDIUM, BIG and
     * BIG_MEDIA results are the same layouts LFO uses.
     */
    object Onboarding {

        private val layoutNativeObAllPlatform
            get() = when (remoteUi.nativeOnboardingSize) {
                RemoteValue.NativeAdSize.MEDIUM -> R.layout.native_admod_language_small
                RemoteValue.NativeAdSize.BIG -> when (remoteUi.layoutNativeLfoOnbAdMob) {
                    RemoteValue.NativeFirstOpen.OPTION_1 -> R.layout.native_admob_lfo_onb_option_1
                    RemoteValue.NativeFirstOpen.OPTION_2 -> R.layout.native_admob_lfo_onb_option_2
                    RemoteValue.NativeFirstOpen.OPTION_3 -> R.layout.native_admob_lfo_onb_option_3
                    RemoteValue.NativeFirstOpen.OPTION_4 -> R.layout.native_admob_lfo_onb_option_4
                    RemoteValue.NativeFirstOpen.OPTION_5 -> R.layout.native_admob_lfo_onb_option_5
                    RemoteValue.NativeFirstOpen.OPTION_6 -> R.layout.native_admob_lfo_onb_option_6
                }
                RemoteValue.NativeAdSize.BIG_MEDIA -> R.layout.native_admod_lfo_ob_big_media
            }

        /**
         * The branches are in a different order than in LFO, but each value maps to the same
         * layout.
         */
        private val onboardingLayoutNativeMeta
            get() = when (remoteUi.nativeOnboardingMetaSize) {
                RemoteValue.NativeLfoObMetaSize.MEDIA_SMALL -> R.layout.native_meta_lfo_ob_small
                RemoteValue.NativeLfoObMetaSize.MEDIA_BIG -> R.layout.native_meta_lfo_ob_big
                RemoteValue.NativeLfoObMetaSize.NO_MEDIA -> R.layout.native_meta_lfo_ob_no_media
            }

        fun getOnboardingLayoutNativeAllPlatform(): Int {
            return layoutNativeObAllPlatform
        }

        /**
         * Builds a new list on each read, as LFO does.
         */
        val layoutMediation: List<NativeLayoutMediation>
            get() = listOf(
                NativeLayoutMediation(
                    AdNativeMediation.FACEBOOK,
                    onboardingLayoutNativeMeta,
                )
            )
    }
}
