// Stand-in for com.ads.control.ads.wrapper.ApAdError (the ads SDK, not rebuilt): an ad error of any network.
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.AdError;

public class ApAdError {
    private final AdError adError;

    public ApAdError(AdError adError) {
        this.adError = adError;
    }

    public String getMessage() {
        return adError != null ? adError.getMessage() : "";
    }

    @Override
    public String toString() {
        return "ApAdError(" + adError + ")";
    }
}
