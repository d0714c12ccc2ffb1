// Stand-in for Apphud SDK ApphudListener: the SDK's callbacks.
package com.apphud.sdk;

import com.android.billingclient.api.Purchase;
import com.apphud.sdk.domain.ApphudPaywall;
import com.apphud.sdk.domain.ApphudUser;

import java.util.List;

/**
 * Callbacks from the SDK to the app; in these stubs, Apphud.start calls only paywallsDidFullyLoad,
 * posted to the main looper.
 */
public interface ApphudListener {
    void apphudDidChangeUserID(String userId);
    void apphudDidReceivePurchase(Purchase purchase);
    void apphudFetchProductDetails(List list);
    void apphudNonRenewingPurchasesUpdated(List list);
    void apphudSubscriptionsUpdated(List list);
    void userDidLoad(ApphudUser user);
    void paywallsDidFullyLoad(List<ApphudPaywall> paywalls);
    void placementsDidFullyLoad(List list);
}
