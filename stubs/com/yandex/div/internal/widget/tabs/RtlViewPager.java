// Stand-in for the Div kit's RtlViewPager: a frame that shows the page at currentItem; populate() puts that page in.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class RtlViewPager extends FrameLayout {
    public final List<View> pages = new ArrayList<>();
    public int currentItem;
    public int scrollState;

    public RtlViewPager(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
        removeAllViews();
        if (currentItem < pages.size()) addView(pages.get(currentItem));
    }
}
