// Stand-in for com.ads.control.billing.AppPurchase (the ads SDK's Play Billing, not rebuilt): billing set-up is
// finished at once, the user owns nothing (unpaid), no price is known (empty), and every purchase fails.
package com.ads.control.billing;

import android.app.Activity;
import android.content.Context;

import com.ads.control.funtion.BillingListener;
import com.ads.control.funtion.PurchaseListener;

import java.util.Collections;
import java.util.List;

public class AppPurchase {
    private static AppPurchase instance;

    /** Unpaid: no purchase can succeed here. */
    private boolean isPurchased = false;
    private PurchaseListener purchaseListener;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isPurchased(Context context) {
        return isPurchased;
    }

    public boolean getInitBillingFinish() {
        return true;
    }

    public void setBillingListener(BillingListener billingListener, int timeout) {
        billingListener.onInitBillingFinished(true);
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public List<PurchaseResult> getOwnerIdSubs() {
        return Collections.emptyList();
    }

    public String getPriceSub(String productId) {
        return "";
    }

    public String getIntroductorySubPrice(String productId) {
        return "";
    }

    public double getPriceWithoutCurrency(String productId, int typeIAP) {
        return 0;
    }

    public String getCurrency(String productId, int typeIAP) {
        return "";
    }

    /** Billing is unavailable: the purchase fails. */
    public boolean subscribe(Activity activity, String subsId) {
        failPurchase();
        return false;
    }

    public void purchase(Activity activity) {
        failPurchase();
    }

    private void failPurchase() {
        if (purchaseListener != null) {
            purchaseListener.displayErrorMessage("Billing is unavailable");
        }
    }
}
