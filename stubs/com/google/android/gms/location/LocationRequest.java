// Stand-in for Google Play services LocationRequest: the rates, update count and priority of a request.
package com.google.android.gms.location;

public class LocationRequest {
    /**
     * Interval and fastest interval start at 0 in this stub, unlike the library's create(), which
     * sets nonzero defaults.
     */
    public long interval;
    public long fastestInterval;
    public int numUpdates = Integer.MAX_VALUE;
    public int priority = 102;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setNumUpdates(int count) {
        numUpdates = count;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
