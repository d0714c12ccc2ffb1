// Stand-in for WorkManager's Logger: get() gives the logger; debug() logs a step, error() a missing delegate,
// error(args) a delegate that failed with its throwable.
package androidx.work;

import android.util.Log;
import java.util.Arrays;

public final class Logger {
    private static final Logger LOGGER = new Logger();

    public static Logger get() {
        return LOGGER;
    }

    public void debug() {
        Log.d("WM-Worker", "step");
    }

    public void error() {
        Log.e("WM-Worker", "no delegate class");
    }

    public void error(Object[] args) {
        Log.e("WM-Worker", "delegate failed: " + Arrays.toString(args));
    }
}
