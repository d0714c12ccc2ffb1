package remoteconfig;

import firebasecore.FirebaseAppHolder;

// The remote config component; app is the Firebase core it belongs to.
public final class RemoteConfigHolder {
    public final FirebaseAppHolder app;

    public RemoteConfigHolder(FirebaseAppHolder app) {
        this.app = app;
    }
}
