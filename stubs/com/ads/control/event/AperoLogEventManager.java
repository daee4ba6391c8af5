// Stand-in for com.ads.control.event.AperoLogEventManager (the ads SDK's revenue logging, not rebuilt).
package com.ads.control.event;

import android.content.Context;
import android.util.Log;

import com.ads.control.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public final class AperoLogEventManager {
    private AperoLogEventManager() {
    }

    public static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId,
                                           ResponseInfo responseInfo, AdType adType) {
        // In this stub the paid impression is only written to the debug log, and nothing is sent
        // anywhere.
        Log.d("AperoLogEventManager", "paid " + adType + " " + adUnitId + ": " + adValue.getValueMicros());
    }
}
