// Stand-in for com.ads.control.ads.AperoAdCallback (the ads SDK, not rebuilt): the events of an ad request or show.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

public class AperoAdCallback {
    /** Fires once the ad step is over (shown and closed, or not shown at all): the caller goes on. */
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
    }

    public void onInterstitialShow() {
    }

    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
