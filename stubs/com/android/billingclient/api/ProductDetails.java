// Stand-in for Google Play Billing ProductDetails: a product id and its price text.
package com.android.billingclient.api;

public final class ProductDetails {
    public final String productId;
    public final String price;

    public ProductDetails(String productId, String price) { this.productId = productId; this.price = price; }
}
