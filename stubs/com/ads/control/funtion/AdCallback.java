// Stand-in for com.ads.control.funtion.AdCallback (the ads SDK, not rebuilt): the events of a banner request.
package com.ads.control.funtion;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdLoaded() {
    }

    public void onBannerLoaded(ViewGroup adView) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
