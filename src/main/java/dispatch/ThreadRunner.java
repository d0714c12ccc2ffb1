package dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

// A trace runner's state (started, threads, executor) and the main-thread posting helpers.
public class ThreadRunner {
    // true once an executor has been made for this runner
    public boolean started;
    // the number of threads the executor gets
    public int threads;
    // null until the first trace makes it
    public ExecutorService executor;

    public ThreadRunner(int threads) {
        this.threads = threads;
    }

    // Runs at once when called on the activity's UI thread, else posts there.
    public static void runOnUiThread(Activity activity, Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
