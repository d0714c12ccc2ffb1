package crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

// The crash reporter component: custom keys attached to every report, in the order first set.
public final class CrashlyticsComponent {
    public final Map<String, String> customKeys = new LinkedHashMap<>();

    // A later value for the same key replaces the earlier one.
    public final synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
