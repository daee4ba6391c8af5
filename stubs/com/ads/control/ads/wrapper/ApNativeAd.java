// Stand-in for com.ads.control.ads.wrapper.ApNativeAd (the ads SDK, not rebuilt): a native ad slot and the ad it
// holds once loaded (ads never fill here, so admobNativeAd stays null).
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.nativead.NativeAd;

public class ApNativeAd {
    private StatusAd status;
    private NativeAd admobNativeAd;
    private String adUnitId;
    private int layoutCustomNative;

    public ApNativeAd(StatusAd status) {
        this.status = status;
    }

    public StatusAd getStatus() {
        return status;
    }

    public void setStatus(StatusAd status) {
        this.status = status;
    }

    public NativeAd getAdmobNativeAd() {
        return admobNativeAd;
    }

    public void setAdmobNativeAd(NativeAd admobNativeAd) {
        this.admobNativeAd = admobNativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getLayoutCustomNative() {
        return layoutCustomNative;
    }

    public void setLayoutCustomNative(int layoutCustomNative) {
        this.layoutCustomNative = layoutCustomNative;
    }
}
