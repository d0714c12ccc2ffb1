// Stand-in for Google Play services LocationResult: the locations of one update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    private List<Location> locations;

    public static LocationResult create(List<Location> locations) {
        LocationResult result = new LocationResult();
        result.locations = locations;
        return result;
    }

    // The newest location, or null when there is none.
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
