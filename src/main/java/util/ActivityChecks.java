package util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import screens.ActivityCheckTask;
import screens.ActivityResumeTask;

/**
 * The integrity check of the gated screens (BoardActivity 15, PermissionsActivity 19,
 * PremiumActivity 21): it runs off the UI thread; a pass reaches onVerified on the UI thread, a
 * failure runs AutodafeBridge.debug() and leaves the screen unverified.
 */
public final class ActivityChecks {
    // The screens that passed; a screen drops out with its last reference.
    private static final Map<Activity, Boolean> verified =
            Collections.synchronizedMap(new WeakHashMap<Activity, Boolean>());

    public static void onVerified(Activity activity) {
        verified.put(activity, Boolean.TRUE);
    }

    public static boolean isVerified(Activity activity) {
        return verified.containsKey(activity);
    }

    public static void start(Activity activity, int taskId) {
        new Thread(new TaskRunner(activity, taskId), "check").start();
    }

    // A screen that passed is marked again when it comes back: 17 on restart, 22 on resume.
    public static void reapply(Activity activity, int taskId) {
        if (!isVerified(activity)) return;
        new Handler(Looper.getMainLooper()).post(new TaskRunner(taskId == 22
                ? new ActivityResumeTask(activity) : new ActivityCheckTask(activity), taskId));
    }
}
