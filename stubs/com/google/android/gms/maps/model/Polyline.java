// Stand-in for Google Maps SDK Polyline: an entry in GoogleMap.polylines holding its options.
package com.google.android.gms.maps.model;

public class Polyline {
    public final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
