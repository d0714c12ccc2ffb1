package firebasecore;

import analytics.AnalyticsComponent;
import android.content.Context;
import crashlytics.CrashlyticsComponent;
import java.util.HashMap;
import remoteconfig.RemoteConfigHolder;

// The app's Firebase core: made once per process by initialize, it hands out one instance of
// each component class it knows (remote config, Crashlytics, analytics); none of them needs a
// context.
public final class FirebaseAppHolder {
    private static FirebaseAppHolder instance;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    // A second call keeps the first holder.
    public static synchronized FirebaseAppHolder initialize(Context context) {
        if (instance == null) {
            instance = new FirebaseAppHolder();
        }
        return instance;
    }

    public static synchronized FirebaseAppHolder getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseAppHolder is not initialized");
        }
        return instance;
    }

    // The component of that class, made on first request; null for a class it does not know.
    public final synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == RemoteConfigHolder.class) {
                component = new RemoteConfigHolder(this);
            } else if (type == CrashlyticsComponent.class) {
                component = new CrashlyticsComponent();
            } else if (type == AnalyticsComponent.class) {
                component = new AnalyticsComponent();
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    // Makes the eager components (Crashlytics, analytics) before anyone asks for them.
    public final void prepare() {
        get(CrashlyticsComponent.class);
        get(AnalyticsComponent.class);
    }
}
