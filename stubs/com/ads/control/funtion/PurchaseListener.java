// Stand-in for com.ads.control.funtion.PurchaseListener (the ads SDK's billing, not rebuilt).
package com.ads.control.funtion;

public interface PurchaseListener {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMessage);

    void onUserCancelBilling();
}
