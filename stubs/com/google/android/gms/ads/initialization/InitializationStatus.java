// Stand-in for Google Mobile Ads InitializationStatus: the adapters' states (nothing read here).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
