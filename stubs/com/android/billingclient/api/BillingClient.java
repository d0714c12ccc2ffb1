// Stand-in for Google Play Billing BillingClient: answers at once. Setup answers setupCode (3,
// BILLING_UNAVAILABLE, unless a test sets it); `owned` are the purchases owned; a purchase flow
// pays only when a test has set `pay`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public static int setupCode = 3;
    public static boolean pay;
    public static final List<Purchase> owned = new ArrayList<>();

    public PurchasesUpdatedListener listener;
    private boolean ready;

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        final BillingClient client = new BillingClient();

        public Builder setListener(PurchasesUpdatedListener l) { client.listener = l; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return client; }
    }

    public void startConnection(BillingClientStateListener l) {
        ready = setupCode == 0;
        l.onBillingSetupFinished(new BillingResult(setupCode));
    }

    public boolean isReady() { return ready; }
    public void endConnection() { ready = false; }

    // OK while ready, else -1 (SERVICE_DISCONNECTED).
    BillingResult result() { return new BillingResult(ready ? 0 : -1); }

    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(result(), ready ? new BillingConfig() : null);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(result(), ready ? new ArrayList<>(owned) : new ArrayList<Purchase>());
    }

    // Paid: the purchase joins `owned` and the listener gets all owned purchases (OK); unpaid:
    // USER_CANCELED (1) with null.
    public BillingResult launchBillingFlow(Activity activity, ProductDetails details) {
        if (ready && pay) {
            owned.add(new Purchase(details.productId, Purchase.PurchaseState.PURCHASED));
            listener.onPurchasesUpdated(new BillingResult(0), new ArrayList<>(owned));
        } else if (ready) {
            listener.onPurchasesUpdated(new BillingResult(1), null);
        }
        return result();
    }
}
