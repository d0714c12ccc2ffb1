// Stand-in for Yandex Mobile Ads InterstitialAd: show() only records that it was shown.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public final class InterstitialAd {
    public boolean shown;

    public void show(Activity activity) { shown = true; }
}
