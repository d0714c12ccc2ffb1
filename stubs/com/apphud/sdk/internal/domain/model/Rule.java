// Stand-in for Apphud SDK Rule: a rule (screen) setting (nothing read here).
package com.apphud.sdk.internal.domain.model;

public final class Rule {
}
