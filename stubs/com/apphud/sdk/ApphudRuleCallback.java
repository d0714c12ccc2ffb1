// Stand-in for Apphud SDK ApphudRuleCallback: the rules (screens) callbacks.
package com.apphud.sdk;

import com.apphud.sdk.internal.domain.model.Rule;

public interface ApphudRuleCallback {
    boolean shouldPerformRule(Rule rule);
    boolean shouldShowScreen(Rule rule);
    void onPurchaseCompleted(Rule rule, ApphudPurchaseResult result);
}
