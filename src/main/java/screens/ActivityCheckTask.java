package screens;

import android.app.Activity;

// TaskRunner 17: a verified screen has restarted; it is marked verified again.
public final class ActivityCheckTask {
    public final Activity activity;

    public ActivityCheckTask(Activity activity) {
        this.activity = activity;
    }
}
