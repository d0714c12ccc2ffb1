// Stand-in for Google Play Billing Purchase: one product id and its state.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public @interface PurchaseState { int PURCHASED = 1; }

    private final String productId;
    private final int state;

    public Purchase(String productId, int state) { this.productId = productId; this.state = state; }

    public List<String> getProducts() { return Collections.singletonList(productId); }
    public int getPurchaseState() { return state; }
}
