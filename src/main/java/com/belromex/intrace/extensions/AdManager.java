package com.belromex.intrace.extensions;

import android.os.Handler;
import android.os.Looper;

import ads.AdCallback;
import ads.AdReloadTask;
import ads.AdRetryTask;

import app.tasks.TaskRunner;

import callbacks.CallbackHolder;

import com.belromex.intrace.ui.MainActivity;
import com.belromex.intrace.ui.PremiumActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import holders.ValueHolder;

/**
 * MainActivity's interstitials, Google's and Yandex's (TaskRunner 16 shows them); none for
 * premium users. A failed load is retried at most 3 times a round: twice after 10 s (Google's
 * through TaskRunner 9, Yandex's 11), then after 60 s (10, 12). loadInterstitial() starts a round.
 */
public final class AdManager implements InterstitialAdLoadListener {
    public final MainActivity activity;
    public ConsentInformation consentInformation;
    public InterstitialAd googleInterstitial;
    public com.yandex.mobile.ads.interstitial.InterstitialAd yandexInterstitial;
    public int googleFailures, yandexFailures;

    // callback: the screen's AdCallback (MainActivity itself).
    public AdManager(MainActivity activity, AdCallback callback) {
        this.activity = activity;
    }

    // Loads each missing interstitial, with a fresh count of retries.
    public final void loadInterstitial() {
        googleFailures = yandexFailures = 0;
        reloadAd(this);
        requestAd(this);
    }

    // Loads Google's interstitial unless one is held or the user is premium.
    public static void reloadAd(final AdManager m) {
        if (m.googleInterstitial != null || PremiumActivity.isPremium()) return;
        InterstitialAd.load(m.activity, "ca-app-pub-3940256099942544/1033173712",
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        m.googleInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        m.retry(true);
                    }
                });
    }

    // Loads Yandex's interstitial, as reloadAd does Google's.
    public static void requestAd(AdManager m) {
        if (m.yandexInterstitial != null || PremiumActivity.isPremium()) return;
        InterstitialAdLoader loader = new InterstitialAdLoader(m.activity);
        loader.setAdLoadListener(m);
        loader.loadAd("demo-interstitial-yandex");
    }

    // The last retries: Google's (refreshAd) and Yandex's (restoreAd).
    public static void refreshAd(AdManager m) { reloadAd(m); }

    public static void restoreAd(AdManager m) { requestAd(m); }

    @Override
    public final void onAdLoaded(com.yandex.mobile.ads.interstitial.InterstitialAd ad) {
        yandexInterstitial = ad;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        retry(false);
    }

    // Posts the next retry of a failed load; after the third, none.
    public final void retry(boolean google) {
        int failures = google ? ++googleFailures : ++yandexFailures;
        if (failures > 3) return;
        boolean last = failures == 3;
        Object task = google ? (last ? new ValueHolder(this) : new AdRetryTask(this))
                : (last ? new CallbackHolder(this) : new AdReloadTask(this));
        int taskId = (google ? 9 : 11) + (last ? 1 : 0);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(task, taskId),
                last ? 60000L : 10000L);
    }
}
