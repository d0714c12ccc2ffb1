// Stand-in for Apphud SDK ApphudUser: the Apphud user (nothing read here).
package com.apphud.sdk.domain;

public final class ApphudUser {
}
