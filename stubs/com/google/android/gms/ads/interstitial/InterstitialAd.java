// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK); none ever loads here.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
    public abstract String getAdUnitId();
}
