/*
 * Holds an app open ad from either the AppLovin MAX or Google Mobile Ads SDK in one sealed result
 * type.
 */
package com.ads.appopenad.result

import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd

sealed class ElrinoAppOpenResult {
    data class Max(val appOpenAd: MaxAppOpenAd) : ElrinoAppOpenResult()
    data class Admob(val appOpenAd: AppOpenAd) : ElrinoAppOpenResult()
}
