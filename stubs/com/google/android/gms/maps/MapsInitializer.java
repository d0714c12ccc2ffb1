// Stand-in for Google Maps SDK MapsInitializer: nothing to load here, so it reports success (0).
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    public static int initialize(Context context) {
        return 0;
    }
}
