// Stand-in for com.ads.control.ads.wrapper.ApInterstitialAd (the ads SDK, not rebuilt): a loaded interstitial
// (ads never fill here, so none is ever handed out).
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ApInterstitialAd {
    private final InterstitialAd interstitialAd;

    public ApInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public boolean isReady() {
        return interstitialAd != null;
    }
}
