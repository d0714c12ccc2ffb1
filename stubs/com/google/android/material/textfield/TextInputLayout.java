// Stand-in for Material's TextInputLayout: a layout holding the end icon button (d.h) that task 5 clicks.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public static class EndLayout {
        public ImageButton h;
    }

    public final EndLayout d = new EndLayout();

    public TextInputLayout(Context context) {
        super(context);
        d.h = new ImageButton(context);
        addView(d.h);
    }
}
