// Stand-in for Google Play Billing BillingConfigResponseListener: the billing config's answer.
package com.android.billingclient.api;

public interface BillingConfigResponseListener {
    void onBillingConfigResponse(BillingResult billingResult, BillingConfig billingConfig);
}
