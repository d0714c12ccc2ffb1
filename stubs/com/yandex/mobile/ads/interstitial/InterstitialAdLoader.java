// Stand-in for Yandex Mobile Ads InterstitialAdLoader: loadAd() answers at once with no fill (3)
// unless a test has set `fill`.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

public final class InterstitialAdLoader {
    public static boolean fill;
    public InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener l) { listener = l; }

    public void loadAd(String adUnitId) {
        if (fill) listener.onAdLoaded(new InterstitialAd());
        else listener.onAdFailedToLoad(3);
    }
}
