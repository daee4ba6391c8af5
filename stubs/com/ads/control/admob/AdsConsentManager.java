// Stand-in for com.ads.control.admob.AdsConsentManager (the ads SDK's consent (UMP) flow, not rebuilt): consent
// answers at once, with ads allowed.
package com.ads.control.admob;

import android.app.Activity;
import android.content.Context;

public class AdsConsentManager {

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean consentError);
    }

    public AdsConsentManager(Activity activity) {
    }

    public void requestUMP(UMPResultListener listener) {
        listener.onCheckUMPSuccess(false);
    }

    /** Whether ads may be requested under the user's consent. */
    public static boolean getConsentResult(Context context) {
        return true;
    }
}
