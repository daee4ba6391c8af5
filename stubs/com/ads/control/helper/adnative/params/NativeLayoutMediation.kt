// Stand-in for com.ads.control.helper.adnative.params.NativeLayoutMediation (the ads SDK, not rebuilt): the layout
// a native ad of one network is shown in.
package com.ads.control.helper.adnative.params

data class NativeLayoutMediation(val mediationType: AdNativeMediation, val layoutId: Int)
