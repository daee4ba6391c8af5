/*
 * Shows the ad unit id as a short toast, but only when AperoAd's tester-message flag is on.
 */
package com.ads.appopenad.ext

import android.content.Context
import android.widget.Toast

import com.ads.control.ads.AperoAd

internal fun Context.showAdUnitIdForTester(adUnitId: String) {
    if (AperoAd.getInstance().isShowMessageTester) {
        Toast.makeText(this, adUnitId, Toast.LENGTH_SHORT).show()
    }
}
