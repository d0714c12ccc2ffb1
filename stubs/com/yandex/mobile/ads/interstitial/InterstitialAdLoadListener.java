// Stand-in for Yandex Mobile Ads InterstitialAdLoadListener: a load's outcome (3 is no fill).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd ad);
    void onAdFailedToLoad(int errorCode);
}
