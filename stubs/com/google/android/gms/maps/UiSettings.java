// Stand-in for Google Maps SDK UiSettings: the map's control flags, kept as fields (all on at first).
package com.google.android.gms.maps;

public class UiSettings {
    public boolean mapToolbarEnabled = true;
    public boolean compassEnabled = true;
    public boolean myLocationButtonEnabled = true;
    public boolean zoomControlsEnabled = true;

    public void setMapToolbarEnabled(boolean on) {
        mapToolbarEnabled = on;
    }

    public void setCompassEnabled(boolean on) {
        compassEnabled = on;
    }

    public void setMyLocationButtonEnabled(boolean on) {
        myLocationButtonEnabled = on;
    }

    public void setZoomControlsEnabled(boolean on) {
        zoomControlsEnabled = on;
    }
}
