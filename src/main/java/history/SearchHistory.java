package history;

import android.content.SharedPreferences;

import com.belromex.autodafe.AutodafeBridge;

import java.util.ArrayList;

/**
 * The searched hosts, oldest first, kept in their own preferences file "history" under keys
 * "0".."n-1" plus the count, e.g. {"0": "127.0.0.1", "1": "example.com", "count": 2}.
 * MainActivity.startTrace rewrites the file; the constructor reads it back.
 */
public final class SearchHistory {
    /**
     * Each host is kept once: adding one already present is ignored. startTrace adds a new host
     * here and then to the suggestion adapter built on this same list; that second add is the
     * one ignored.
     */
    public final ArrayList<String> items = new ArrayList<String>() {
        @Override
        public boolean add(String host) {
            return !contains(host) && super.add(host);
        }
    };
    public final SharedPreferences preferences;
    public final String countKey = "count";

    /**
     * mode is the file mode of the "history" file (a Context.MODE_* value). MainActivity passes
     * MODE_MULTI_PROCESS, so the file is read again from disk when opened.
     */
    public SearchHistory(int mode) {
        preferences = AutodafeBridge.instance().getSharedPreferences("history", mode);
        int count = preferences.getInt(countKey, 0);
        for (int i = 0; i < count; i++) {
            String host = preferences.getString(Integer.toString(i), null);
            // A missing key is skipped, so a damaged file still loads the rest.
            if (host != null) {
                items.add(host);
            }
        }
    }
}
