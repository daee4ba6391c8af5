// Stand-in for com.applovin.mediation.ads.MaxAppOpenAd (AppLovin MAX SDK, not served): ads never fill here, so
// loadAd() always ends in onAdLoadFailed (posted to the main thread) and the ad is never ready.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, () -> "No fill");
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is ever ready to show. */
    public void showAd() {
    }
}
