/*
 * Runs after a successful consent update and starts the same loads that the Google and Yandex
 * start callbacks trigger: reloadAd as in AdInitListener, requestAd as in AdInitTask kind 14.
 */
package ads;

import com.belromex.intrace.extensions.AdManager;
import com.google.android.ump.ConsentInformation;

// Consent is known: when ads may be requested, any missing interstitial is loaded.
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdManager adManager;

    public ConsentInfoListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation information = adManager.consentInformation;
        // A null consentInformation, or consent that forbids ad requests, leaves both loads
        // unstarted.
        if (information != null && information.canRequestAds()) {
            AdManager.reloadAd(adManager);
            AdManager.requestAd(adManager);
        }
    }
}
