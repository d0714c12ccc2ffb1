package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.belromex.autodafe.AutodafeBridge;

/**
 * The app's default preferences ("<package>_preferences"), e.g. "boarding", "traceproto",
 * "geo_url", "savedRating". Missing keys read as false or the given default.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    // The store of the running application (a new start gets its own).
    public static PreferenceStore getInstance() {
        return new PreferenceStore(AutodafeBridge.instance());
    }

    public static boolean getBoolean(String key) {
        return getInstance().preferences.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getInstance().preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(int defaultValue, String key) {
        return getInstance().preferences.getInt(key, defaultValue);
    }

    public static void putInt(int value, String key) {
        getInstance().preferences.edit().putInt(key, value).apply();
    }
}
