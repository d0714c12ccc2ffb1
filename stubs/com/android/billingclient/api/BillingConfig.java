// Stand-in for Google Play Billing BillingConfig: the store's settings (nothing read here).
package com.android.billingclient.api;

public final class BillingConfig {
}
