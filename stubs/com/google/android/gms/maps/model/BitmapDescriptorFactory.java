// Stand-in for Google Maps SDK BitmapDescriptorFactory: wraps a drawable resource id (nothing is decoded).
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
