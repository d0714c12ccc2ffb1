package screens;

import com.belromex.intrace.ui.MainActivity;

// TaskRunner 16: shows the host's interstitial (host.adManager), or loads one when none is ready.
public final class InterstitialTask {
    public final MainActivity host;

    public InterstitialTask(MainActivity host) {
        this.host = host;
    }
}
