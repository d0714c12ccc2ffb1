// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: a load's outcome (3 is no fill).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);
    public abstract void onAdFailedToLoad(int errorCode);
}
