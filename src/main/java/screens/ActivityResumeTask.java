package screens;

import android.app.Activity;

// TaskRunner 22: a verified screen has resumed; it is marked verified again.
public final class ActivityResumeTask {
    public final Activity activity;

    public ActivityResumeTask(Activity activity) {
        this.activity = activity;
    }
}
