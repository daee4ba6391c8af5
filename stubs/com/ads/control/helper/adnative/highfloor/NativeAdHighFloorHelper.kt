// Stand-in for com.ads.control.helper.adnative.highfloor.NativeAdHighFloorHelper (the ads SDK, not rebuilt): loads
// the high-floor unit first and the all-price unit when that fails.
package com.ads.control.helper.adnative.highfloor

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeResult

class NativeAdHighFloorHelper(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val highFloorConfig: NativeAdHighFloorConfig
) : NativeAdHelper(context, lifecycleOwner, highFloorConfig) {

    override suspend fun createNative(): NativeResult {
        val highFloor = createNativeAd(highFloorConfig.idAdHighFloor, ignoreIfFailAd = true)
        return if (highFloor is NativeResult.Loaded) highFloor else createNativeAd(highFloorConfig.idAdAllPrice)
    }
}
