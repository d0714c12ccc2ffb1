// Stand-in for Apphud SDK ApphudProduct: a paywall's product id and its billing details.
package com.apphud.sdk.domain;

import com.android.billingclient.api.ProductDetails;

public final class ApphudProduct {
    private final String id;
    private final ProductDetails details;

    public ApphudProduct(String id, ProductDetails details) { this.id = id; this.details = details; }

    public String getProductId() { return id; }
    public ProductDetails getProductDetails() { return details; }
}
