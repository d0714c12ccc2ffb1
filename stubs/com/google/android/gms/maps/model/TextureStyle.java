// Stand-in for Google Maps SDK TextureStyle: the image stamped along a line; it is its own builder.
package com.google.android.gms.maps.model;

public class TextureStyle {
    public final BitmapDescriptor bitmap;

    private TextureStyle(BitmapDescriptor bitmap) {
        this.bitmap = bitmap;
    }

    public static TextureStyle newBuilder(BitmapDescriptor bitmap) {
        return new TextureStyle(bitmap);
    }

    public TextureStyle build() {
        return this;
    }
}
