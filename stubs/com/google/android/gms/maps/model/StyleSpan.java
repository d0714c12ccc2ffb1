// Stand-in for Google Maps SDK StyleSpan: the stroke style of a polyline span.
package com.google.android.gms.maps.model;

public class StyleSpan {
    public final StrokeStyle style;

    public StyleSpan(StrokeStyle style) {
        this.style = style;
    }
}
