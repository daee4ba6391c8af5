// Stand-in for com.ads.control.helper.adnative.params.AdNativeMediation (the ads SDK, not rebuilt): the network a
// native ad came from, read from the ad's response info.
package com.ads.control.helper.adnative.params

import com.google.android.gms.ads.nativead.NativeAd

enum class AdNativeMediation {
    ADMOB,
    FACEBOOK;

    companion object {
        operator fun get(nativeAd: NativeAd?): AdNativeMediation? {
            if (nativeAd == null) return null
            val adapter = nativeAd.responseInfo?.mediationAdapterClassName.orEmpty()
            return if (adapter.contains("facebook", ignoreCase = true)) FACEBOOK else ADMOB
        }
    }
}
