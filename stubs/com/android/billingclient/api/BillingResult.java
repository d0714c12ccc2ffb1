// Stand-in for Google Play Billing BillingResult: a response code (0 OK, 1 USER_CANCELED,
// 3 BILLING_UNAVAILABLE, -1 SERVICE_DISCONNECTED, -2 FEATURE_NOT_SUPPORTED ...).
package com.android.billingclient.api;

public final class BillingResult {
    private final int code;

    public BillingResult(int code) { this.code = code; }

    public int getResponseCode() { return code; }
}
