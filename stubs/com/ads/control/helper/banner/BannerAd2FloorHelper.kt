// Stand-in for com.ads.control.helper.banner.BannerAd2FloorHelper (the ads SDK, not rebuilt): a banner helper for a
// second-floor placement; with no fill on either unit it behaves as the plain helper.
package com.ads.control.helper.banner

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

class BannerAd2FloorHelper(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    config: BannerAd2FloorConfig
) : BannerAdHelper(activity, lifecycleOwner, config)
