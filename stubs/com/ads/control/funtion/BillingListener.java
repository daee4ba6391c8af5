// Stand-in for com.ads.control.funtion.BillingListener (the ads SDK's billing, not rebuilt): told when billing is set up.
package com.ads.control.funtion;

public interface BillingListener {
    void onInitBillingFinished(boolean isFinished);
}
