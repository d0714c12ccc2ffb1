// Stand-in for Google Maps SDK BitmapDescriptor: the drawable resource id of an image.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
