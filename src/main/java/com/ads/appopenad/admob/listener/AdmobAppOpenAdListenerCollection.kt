/*
 * Turns each AdMob callback of an app-open ad into a call on the registered
 * ElrinoAppOpenAdListener objects, wrapping AdMob's objects in the library's own result and error
 * types. The pair's first half answers the load and its second half answers the showing of the
 * loaded ad.
 */
package com.ads.appopenad.admob.listener

import com.ads.appopenad.error.ElrinoAdError
import com.ads.appopenad.listener.ElrinoAdListenerTransform
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.ads.appopenad.result.ElrinoAppOpenResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The listeners of an AdMob app-open ad, and the AdMob callbacks (load, full-screen content)
 * that hand each event on to them.
 */
internal class AdmobAppOpenAdListenerCollection :
    ElrinoAdListenerTransform<ElrinoAppOpenAdListener, Pair<AppOpenAd.AppOpenAdLoadCallback, FullScreenContentCallback>>() {

    /**
     * Each call builds a new pair of callback objects. Neither object keeps state, so every pair
     * hands events on in the same way.
     */
    override fun invokeTransformListener(): Pair<AppOpenAd.AppOpenAdLoadCallback, FullScreenContentCallback> =
        Pair(
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    // A loaded ad reaches the listeners wrapped as ElrinoAppOpenResult.Admob, the
                    // type that showAd takes back.
                    invokeAdListener { it.onAdLoaded(ElrinoAppOpenResult.Admob(appOpenAd)) }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The LoadAdError travels on wrapped in ElrinoAdError.AdmobAdError rather than
                    // being dropped.
                    invokeAdListener { it.onAdFailToLoad(ElrinoAdError.AdmobAdError(loadAdError)) }
                }
            },
            object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    invokeAdListener { it.onAdClick() }
                }

                override fun onAdImpression() {
                    invokeAdListener { it.onAdImpression() }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The AdError of a failed show is not passed on, because onAdFailToShow takes
                    // no argument.
                    invokeAdListener { it.onAdFailToShow() }
                }

                override fun onAdDismissedFullScreenContent() {
                    // Dismissal is reported as onAdClose, the same event that the MAX collection
                    // sends from onAdHidden.
                    invokeAdListener { it.onAdClose() }
                }
            }
        )
}
