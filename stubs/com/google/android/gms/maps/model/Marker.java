// Stand-in for Google Maps SDK Marker: an entry in GoogleMap.markers; remove() takes it off that list.
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private final MarkerOptions options;
    public boolean infoWindowShown;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void remove() {
        owner.remove(this);
    }
}
