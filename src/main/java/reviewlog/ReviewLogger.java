package reviewlog;

import android.util.Log;

import java.util.Locale;

// The review service's log ("PlayCore"); each line starts with this logger's tag.
public final class ReviewLogger {
    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    // E.g. ("ReviewService", "requestInAppReview (%s)", {"pkg"}) gives
    // "ReviewService : requestInAppReview (pkg)".
    public static String formatMessage(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public final void info(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(tag, format, args));
        }
    }
}
