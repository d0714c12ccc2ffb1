// Stand-in for Google Maps SDK OnMapReadyCallback: told when MapView hands out its map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
