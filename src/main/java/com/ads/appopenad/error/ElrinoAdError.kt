/*
 * Wraps a MAX or AdMob ad error, possibly null, behind one sealed type for listeners.
 */
package com.ads.appopenad.error

import com.applovin.mediation.MaxError
import com.google.android.gms.ads.AdError

sealed class ElrinoAdError {
    data class MaxAdError(val error: MaxError?) : ElrinoAdError()
    data class AdmobAdError(val error: AdError?) : ElrinoAdError()
}
