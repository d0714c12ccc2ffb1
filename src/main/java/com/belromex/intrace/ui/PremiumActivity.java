package com.belromex.intrace.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.purchase.PremiumManager;
import app.purchase.ProductCache;

import com.android.billingclient.api.ProductDetails;
import com.belromex.intrace.R;

import java.util.function.Consumer;

import prefs.PreferenceStore;
import util.ActivityChecks;
import utils.AppUtils;

// The premium offer: a button per cached product ("id  price"), bought through the billing
// client once this screen passed the integrity check.
public class PremiumActivity extends Activity implements View.OnClickListener, Consumer<Object> {
    public static PremiumManager premiumManager;

    // As PremiumManager.updatePurchases stored it.
    public static boolean isPremium() {
        return PreferenceStore.getBoolean("premium");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium);
        LinearLayout list = findViewById(R.id.premium_products);
        for (Object item : ProductCache.productDetailsById.values()) {
            ProductDetails details = (ProductDetails) item;
            Button button = new Button(this);
            button.setText(details.productId + "  " + details.price);
            button.setTag(details);
            button.setOnClickListener(this);
            list.addView(button);
        }
        if (ProductCache.productDetailsById.isEmpty()) {
            findViewById(R.id.premium_empty).setVisibility(View.VISIBLE);
        }
        ActivityChecks.start(this, 21);
    }

    @Override
    public final void onClick(View view) {
        buy((ProductDetails) view.getTag());
    }

    // The outcome arrives through accept(); a flow the store can't start shows a message.
    public final void buy(ProductDetails details) {
        if (!ActivityChecks.isVerified(this)) {
            AppUtils.showToast(getString(R.string.premium_unverified));
            return;
        }
        PremiumManager manager = premiumManager;
        if (manager != null) {
            manager.callback = this;
            if (manager.billingClient.launchBillingFlow(this, details).getResponseCode() == 0) return;
        }
        AppUtils.showToast(getString(R.string.premium_unavailable));
    }

    // A flow ended (the purchases, or null): once premium, the screen thanks and closes.
    @Override
    public final void accept(Object purchases) {
        if (isPremium()) {
            AppUtils.showToast(getString(R.string.premium_thanks));
            finish();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        ActivityChecks.reapply(this, 17);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityChecks.reapply(this, 22);
    }
}
