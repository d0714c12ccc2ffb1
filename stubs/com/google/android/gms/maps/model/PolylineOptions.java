// Stand-in for Google Maps SDK PolylineOptions: the points, spans and look of a line, kept as given.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private final List<StyleSpan> spans = new ArrayList<>();
    private float zIndex;
    public float width = 10f;
    public boolean geodesic;
    public boolean visible = true;
    /**
     * Caps stay null until set; the library's options default both ends to a butt cap.
     */
    public RoundCap startCap;
    public RoundCap endCap;

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions startCap(RoundCap cap) {
        startCap = cap;
        return this;
    }

    public PolylineOptions endCap(RoundCap cap) {
        endCap = cap;
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) points.add(latLng);
        return this;
    }

    public PolylineOptions addSpan(StyleSpan span) {
        spans.add(span);
        return this;
    }
}
