/*
 * Wraps a loaded app-open ad from either the AdMob or AppLovin MAX SDK together with the listener
 * manager that receives that ad's events.
 */
package com.dordezo.pdfreader.ads.appopen

import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd

sealed interface AppOpenResult {
    val listenerManager: AppOpenListenerManager

    data class AdmobAppOpen(
        val appOpenAd: AppOpenAd,
        override val listenerManager: AppOpenListenerManager,
    ) : AppOpenResult

    data class MaxAppOpen(
        val appOpenAd: MaxAppOpenAd,
        override val listenerManager: AppOpenListenerManager,
    ) : AppOpenResult
}
