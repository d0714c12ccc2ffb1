package ads;

import com.belromex.intrace.extensions.AdManager;

// TaskRunner 9: a quick retry of Google's interstitial load.
public final class AdRetryTask {
    public final AdManager adManager;

    public AdRetryTask(AdManager adManager) {
        this.adManager = adManager;
    }
}
