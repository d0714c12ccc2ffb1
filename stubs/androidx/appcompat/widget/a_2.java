// Stand-in for AndroidX AppCompat a_2: a trace runner's state (a started, b threads, c executor) and main-thread posting helpers.
package androidx.appcompat.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    // true once an executor has been made for this runner
    public boolean a;
    // the number of threads the executor gets
    public int b;
    // the ExecutorService; null until the first trace makes it
    public Object c;

    public a_2(int threads) {
        b = threads;
    }

    // Runs at once when called on the activity's UI thread, else posts there.
    public static void d(Activity activity, Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    public static void e(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void f(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
