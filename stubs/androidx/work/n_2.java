// Stand-in for n_2, two obfuscated roles under one name: the crash-reporting session settings (n_2(int)) and,
// through c(), WorkManager's logger (a(): a debug step, b(): an error, a(Object[]): an error with its throwable).
package androidx.work;

import android.util.Log;
import java.util.Arrays;

public final class n_2 {
    private static final n_2 LOGGER = new n_2(0);
    public final int maxCustomExceptionEvents;

    public n_2(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }

    public static n_2 c() {
        return LOGGER;
    }

    public void a() {
        Log.d("WM-Worker", "step");
    }

    public void b() {
        Log.e("WM-Worker", "no delegate class");
    }

    public void a(Object[] args) {
        Log.e("WM-Worker", "delegate failed: " + Arrays.toString(args));
    }
}
