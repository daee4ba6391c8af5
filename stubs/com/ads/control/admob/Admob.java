// Stand-in for com.ads.control.admob.Admob (the ads SDK's AdMob side, not rebuilt): settings are kept; no ad loads.
package com.ads.control.admob;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Admob {
    private static Admob instance;

    private boolean openActivityAfterShowInterAds;
    private boolean disableAdResumeWhenClickAds;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
        this.disableAdResumeWhenClickAds = disableAdResumeWhenClickAds;
    }

    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // In this stub the ad is only attached to the view; none of the view's asset views are
        // filled.
        adView.setNativeAd(nativeAd);
    }
}
