package logging;

import android.util.Log;

public final class DebugLog {
    // Formats with String.format and logs at debug level, e.g. ("Looking for %s", {"a.so"}).
    public static void log(String format, Object[] args) {
        Log.d("DebugLog", String.format(format, args));
    }
}
