// Stand-in for Apphud SDK ApphudPaywall: an identifier, its JSON settings and its products.
package com.apphud.sdk.domain;

import java.util.List;

public final class ApphudPaywall {
    private final String id;
    private final String json;
    private final List<ApphudProduct> products;

    public ApphudPaywall(String id, String json, List<ApphudProduct> products) {
        this.id = id;
        this.json = json;
        this.products = products;
    }

    public String getIdentifier() { return id; }
    public String getJson() { return json; }
    public List<ApphudProduct> getProducts() { return products; }
}
