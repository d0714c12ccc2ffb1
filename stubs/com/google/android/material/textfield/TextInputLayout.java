// Stand-in for Material's TextInputLayout: a layout holding the end icon button (endLayout.endIconView) that task 5
// clicks.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public static class EndCompoundLayout {
        public ImageButton endIconView;
    }

    public final EndCompoundLayout endLayout = new EndCompoundLayout();

    public TextInputLayout(Context context) {
        super(context);
        endLayout.endIconView = new ImageButton(context);
        addView(endLayout.endIconView);
    }
}
