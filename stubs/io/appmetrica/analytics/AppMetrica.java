// Stand-in for AppMetrica AppMetrica: activate only records the config.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {
    public static volatile AppMetricaConfig activeConfig;

    public static void activate(Context context, AppMetricaConfig config) {
        activeConfig = config;
    }
}
