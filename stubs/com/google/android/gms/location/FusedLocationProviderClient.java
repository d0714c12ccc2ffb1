// Stand-in for Google Play services FusedLocationProviderClient: hands requests on to the framework LocationManager's GPS provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    // One listener per callback: a new request with the same callback replaces the old one.
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    // Each location reaches the callback on the looper as a one-location LocationResult. The
    // framework drops updates closer than the fastest interval and, after numUpdates, the
    // listener; its quality constants share the priority values (100 high accuracy).
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback,
            Looper looper) {
        LocationListener listener = listeners.computeIfAbsent(callback, c -> location ->
                c.onLocationResult(LocationResult.create(Collections.singletonList(location))));
        android.location.LocationRequest framework =
                new android.location.LocationRequest.Builder(request.interval)
                        .setMinUpdateIntervalMillis(request.fastestInterval)
                        .setMaxUpdates(request.numUpdates)
                        .setQuality(request.priority)
                        .build();
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, framework,
                new Handler(looper)::post, listener);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
    }
}
