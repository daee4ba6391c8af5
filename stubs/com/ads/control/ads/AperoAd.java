// Stand-in for com.ads.control.ads.AperoAd (the ads SDK's entry point, not rebuilt). Ads never fill: every load
// ends in onAdFailedToLoad (posted to the main thread, as a network answer would be), and a show with no ready
// ad goes straight to onNextAction, so each caller takes its no-ad path and goes on.
package com.ads.control.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.funtion.AdCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;

public class AperoAd {
    private static AperoAd instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean showMessageTester;

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    /** 0: AdMob mediation (1 would be AppLovin MAX). */
    public int getMediationProvider() {
        return 0;
    }

    public boolean isShowMessageTester() {
        return showMessageTester;
    }

    public void setShowMessageTester(boolean showMessageTester) {
        this.showMessageTester = showMessageTester;
    }

    public void getInterstitialAds(Context context, String id, AperoAdCallback adListener) {
        failLoad(adListener);
    }

    /** The interstitial to be: it never becomes ready. */
    public ApInterstitialAd getInterstitialAds(Context context, String id) {
        return new ApInterstitialAd(null);
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, AperoAdCallback callback) {
        forceShowInterstitial(context, interstitialAd, callback, false);
    }

    /** With no ready ad nothing shows: the caller goes on at once. */
    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, AperoAdCallback callback,
                                      boolean shouldReloadAds) {
        if (interstitialAd == null || !interstitialAd.isReady()) {
            callback.onNextAction();
        }
    }

    public void loadNativeAdResultCallback(Context context, String id, int layoutCustomNative,
                                           AperoAdCallback callback) {
        failLoad(callback);
    }

    /** Shows the slot without its loading shimmer (no ad view is ever built: none loads). */
    public void populateNativeAdView(Context context, ApNativeAd apNativeAd, FrameLayout adPlaceHolder,
                                     ShimmerFrameLayout containerShimmerLoading) {
        containerShimmerLoading.stopShimmer();
        containerShimmerLoading.setVisibility(View.GONE);
        adPlaceHolder.setVisibility(View.VISIBLE);
    }

    /** The banner fails: the banner control (container and shimmer) in the activity's layout is hidden. */
    public void loadBanner(Activity activity, String id) {
        mainHandler.post(() -> {
            View container = activity.findViewById(activity.getResources()
                    .getIdentifier("banner_container", "id", activity.getPackageName()));
            if (container != null && container.getParent() instanceof View) {
                ((View) container.getParent()).setVisibility(View.GONE);
            }
        });
    }

    public void loadCollapsibleBanner(Activity activity, String id, String gravity, AdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    private void failLoad(AperoAdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(new ApAdError(LoadAdError.noFill())));
    }
}
