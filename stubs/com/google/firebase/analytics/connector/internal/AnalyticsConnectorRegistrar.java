// Stand-in for Firebase AnalyticsConnectorRegistrar: zza makes the analytics connector, here the
// lookup's AnalyticsComponent.
package com.google.firebase.analytics.connector.internal;

import analytics.AnalyticsComponent;
import container.ComponentLookup;

public final class AnalyticsConnectorRegistrar {
    public static Object zza(ComponentLookup lookup) {
        return lookup.get(AnalyticsComponent.class);
    }
}
