package utils;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * A map marker and the numbers of the hops it stands for: hops located at the same place share
 * one marker, e.g. indexes [2, 3]. The user's own marker holds -1.
 */
public final class HopMarker {
    public final Marker marker;
    public final List<Integer> indexes = new ArrayList<>();

    public HopMarker(Marker marker) {
        this.marker = marker;
    }
}
