// Stand-in for Apphud SDK ApphudPurchaseResult: a purchase's outcome (nothing read here).
package com.apphud.sdk;

public final class ApphudPurchaseResult {
}
