// Stand-in for com.ads.control.billing.PurchaseResult (the ads SDK's billing, not rebuilt): an owned purchase.
package com.ads.control.billing;

import java.util.List;

public class PurchaseResult {
    private final List<String> productId;

    public PurchaseResult(List<String> productId) {
        this.productId = productId;
    }

    public List<String> getProductId() {
        return productId;
    }
}
