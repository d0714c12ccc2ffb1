package billing;

import app.purchase.BillingSetupListener;
import app.purchase.PaywallRateListener;
import app.purchase.PremiumManager;
import app.purchase.ProductCache;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.apphud.sdk.Apphud;
import com.belromex.intrace.ui.MainActivity;
import com.belromex.intrace.ui.PremiumActivity;

import helpers.ActivityHelper;

import java.util.List;

/**
 * MainActivity's reporter gets a start's billing status: 0 purchases read from the store, 2 a
 * cached state, 3 no store or it failed. Kind 25 is BillingSetupListener's billing-config
 * listener: the config leads to the owned purchases, reported to the setup listener's reporter.
 */
public final class StatusReporter implements BillingConfigResponseListener, PurchasesResponseListener {
    public final BillingSetupListener setupListener;
    public final ActivityHelper helper;
    public final int kind;

    public StatusReporter(MainActivity activity, ActivityHelper helper) {
        this.setupListener = null;
        this.helper = helper;
        this.kind = 0;
    }

    public StatusReporter(BillingSetupListener setupListener, int kind) {
        this.setupListener = setupListener;
        this.helper = null;
        this.kind = kind;
    }

    // The premium item follows the stored state, and the paywall service starts: its paywalls
    // reach a PaywallRateListener, which finds MainActivity through ProductCache.activityHelper.
    public final void report(int status) {
        if (helper == null) {
            setupListener.resultSink.report(status);
            return;
        }
        if (helper.activity.vipItem != null) {
            helper.activity.vipItem.setVisible(!PremiumActivity.isPremium());
        }
        ProductCache.activityHelper = helper;
        Apphud.setListener(new PaywallRateListener(kind));
        Apphud.start(helper.activity, "YOUR_APPHUD_API_KEY");
    }

    // The connection is up when the config comes back OK.
    @Override
    public final void onBillingConfigResponse(BillingResult billingResult, BillingConfig config) {
        PremiumManager manager = setupListener.owner;
        manager.isConnected = billingResult.getResponseCode() == 0;
        manager.billingClient.queryPurchasesAsync("inapp", this);
    }

    // Handled as the end of a purchase flow (OK stores the purchases, the waiting callback is
    // told), then OK reports 0 and a failure, the stored state kept, reports 3.
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        PremiumManager manager = setupListener.owner;
        manager.onPurchasesUpdated(billingResult, purchases);
        report(billingResult.getResponseCode() == 0 ? 0 : 3);
        manager.connecting = false;
    }
}
