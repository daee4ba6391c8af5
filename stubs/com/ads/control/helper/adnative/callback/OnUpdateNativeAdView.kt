// Stand-in for com.ads.control.helper.adnative.callback.OnUpdateNativeAdView (the ads SDK, not rebuilt): lets the
// app restyle a native ad view once it is populated.
package com.ads.control.helper.adnative.callback

import android.view.View
import com.ads.control.helper.adnative.params.AdNativeMediation

interface OnUpdateNativeAdView {
    fun setOnUpdateNativeAdView(layoutId: Int, childView: View?, mediation: AdNativeMediation?)
}
