package app.purchase;

import android.content.Context;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.belromex.autodafe.AutodafeApp;

import java.util.List;
import java.util.function.Consumer;

import prefs.PreferenceStore;

// The billing connection and the stored premium state ("premium", stored at "premiumTime").
public final class PremiumManager implements PurchasesUpdatedListener {
    public final AutodafeApp app;
    public final BillingClient billingClient;
    public boolean connecting = false;
    public boolean isConnected = false;
    // Who waits for the next billing answer, e.g. PremiumActivity during a purchase.
    public Object callback;

    public PremiumManager(AutodafeApp app) {
        this.app = app;
        billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
    }

    // Stored less than `minutes` ago, e.g. isCached(app, 5) on a quick restart. A clock set back
    // counts as not cached.
    public static boolean isCached(AutodafeApp app, int minutes) {
        long age = System.currentTimeMillis()
                - PreferenceStore.getInstance().preferences.getLong("premiumTime", 0L);
        return age >= 0 && age < minutes * 60000L;
    }

    // Premium = a PURCHASED purchase of the home or enterprise product (PaywallSettings); pending ones and a null
    // list count as none.
    public static void updatePurchases(AutodafeApp app, List purchases) {
        boolean premium = false;
        for (int i = 0; purchases != null && i < purchases.size(); i++) {
            Purchase purchase = (Purchase) purchases.get(i);
            List<String> ids = purchase.getProducts();
            premium |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && (ids.contains(PaywallSettings.productHomeId)
                    || ids.contains(PaywallSettings.productEnterpriseId));
        }
        PreferenceStore.getInstance().preferences.edit().putBoolean("premium", premium)
                .putLong("premiumTime", System.currentTimeMillis()).apply();
    }

    // Hands the value to a waiting Consumer; any other callback is left alone.
    public static void notifyCallback(Object callback, Object value) {
        if (callback instanceof Consumer) {
            ((Consumer) callback).accept(value);
        }
    }

    // Whether the Play Store is installed, for the in-app review (kind 2, the only one asked).
    public static boolean isAvailable(Context context, int kind) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // A purchase flow ended: OK stores the purchases, else the stored state stays. The waiting
    // callback gets the purchases, or null.
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        boolean ok = billingResult.getResponseCode() == 0;
        if (ok) {
            updatePurchases(app, purchases);
        }
        notifyCallback(callback, ok ? purchases : null);
    }
}
