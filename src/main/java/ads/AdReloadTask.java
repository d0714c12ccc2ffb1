package ads;

import com.belromex.intrace.extensions.AdManager;

// TaskRunner 11: a quick retry of Yandex's interstitial load.
public final class AdReloadTask {
    public final AdManager adManager;

    public AdReloadTask(AdManager adManager) {
        this.adManager = adManager;
    }
}
