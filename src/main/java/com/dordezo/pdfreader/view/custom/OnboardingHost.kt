/*
 * Contracts between an onboarding container and its pages: the parent advances pages, finds a
 * child's index and cancels the next screen's ad, while each child owns a native ad helper and
 * requests ads.
 */
package com.dordezo.pdfreader.view.custom

import com.ads.control.helper.adnative.NativeAdHelper

interface OnboardingHost {
    interface Parent {

        fun nextPage()

        fun getIndexOfChildren(children: Children): Int

        fun cancelAdNextScreen()
    }

    interface Children {

        val adNativeHelper: NativeAdHelper

        fun requestAd()

        interface Onboarding : Children {
            fun cancelAd()
        }

        interface AdFullScreen : Children {
            fun hasImpression(): Boolean
            fun hasFailAd(): Boolean
            fun runJobNextPage()
        }
    }


}
