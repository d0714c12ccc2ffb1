/*
 * Responds when the Google Mobile Ads SDK start finishes by loading an interstitial through
 * AdManager.reloadAd, but only when asked for; the InitializationStatus argument is never read.
 */
package ads;

import com.belromex.intrace.extensions.AdManager;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

// Google's ads SDK has started: its interstitial is loaded when interstitials were asked for.
public final class AdInitListener implements OnInitializationCompleteListener {
    public final AdManager adManager;
    public final List<AdType> adTypes;

    public AdInitListener(AdManager adManager, List<AdType> adTypes) {
        this.adManager = adManager;
        this.adTypes = adTypes;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // An empty list, or one without INTERSTITIAL, makes completion a no-op.
        if (adTypes.contains(AdType.INTERSTITIAL)) {
            AdManager.reloadAd(adManager);
        }
    }
}
