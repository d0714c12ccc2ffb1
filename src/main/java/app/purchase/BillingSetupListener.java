/*
 * Tracks the billing connection for a PremiumManager. A disconnect clears its isConnected flag.
 * When setup finishes, codes 3 and -2 notify the manager's callback with null, report 3 to
 * resultSink and mark the manager disconnected. Every other code goes on to request the billing
 * config, which reports to a new StatusReporter built from this listener.
 */
package app.purchase;

import billing.StatusReporter;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.GetBillingConfigParams;

public final class BillingSetupListener implements BillingClientStateListener {
    public final PremiumManager owner;
    public final StatusReporter resultSink;

    public BillingSetupListener(PremiumManager premiumManager, StatusReporter statusReporter) {
        this.owner = premiumManager;
        this.resultSink = statusReporter;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.owner.isConnected = false;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        PremiumManager premiumManager = this.owner;
        // In the Play Billing library, 3 is BILLING_UNAVAILABLE and -2 is FEATURE_NOT_SUPPORTED.
        // OK (0) and all other codes take the config path.
        if (responseCode != 3 && responseCode != -2) {
            premiumManager.billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), new StatusReporter(this, 25));
            return;
        }
        PremiumManager.notifyCallback(premiumManager.callback, null);
        this.resultSink.report(3);
        premiumManager.isConnected = false;
    }
}
