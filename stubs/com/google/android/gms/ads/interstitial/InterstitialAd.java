// Stand-in for Google Mobile Ads InterstitialAd: load() answers at once with no fill (3) unless
// a test has set `fill`; show() only records that it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

public final class InterstitialAd {
    public static boolean fill;
    public boolean shown;

    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback callback) {
        if (fill) callback.onAdLoaded(new InterstitialAd());
        else callback.onAdFailedToLoad(3);
    }

    public void setImmersiveMode(boolean on) { }
    public void show(Activity activity) { shown = true; }
}
