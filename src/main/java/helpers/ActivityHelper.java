package helpers;

import com.belromex.intrace.ui.MainActivity;

/**
 * Carries the main screen to code that gets only this helper, e.g. the billing status reporter
 * and, through ProductCache.activityHelper, the paywall listener.
 */
public final class ActivityHelper {
    public final MainActivity activity;

    public ActivityHelper(MainActivity activity) {
        this.activity = activity;
    }
}
