package settings;

import org.json.JSONException;
import org.json.JSONObject;

import timesource.TimeSource;

// Turns the crash reporter's settings JSON into CrashSettings.
public interface SettingsParser {
    CrashSettings createConfig(TimeSource timeSource, JSONObject json) throws JSONException;
}
