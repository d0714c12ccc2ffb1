// Stand-in for Google Maps SDK StrokeStyle: a line colour and an optional stamped texture; it is its own builder.
package com.google.android.gms.maps.model;

public class StrokeStyle {
    public final int color;
    public TextureStyle stamp;

    private StrokeStyle(int color) {
        this.color = color;
    }

    public static StrokeStyle colorBuilder(int color) {
        return new StrokeStyle(color);
    }

    public StrokeStyle stamp(TextureStyle texture) {
        stamp = texture;
        return this;
    }

    public StrokeStyle build() {
        return this;
    }
}
