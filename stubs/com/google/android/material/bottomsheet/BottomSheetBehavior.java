// Stand-in for Material's BottomSheetBehavior: the sheet's state and its drag helper, as task 0 reads them.
package com.google.android.material.bottomsheet;

import android.view.View;
import drag.DragHelper;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public DragHelper viewDragHelper;
    public int state = 4; // collapsed

    public void setStateInternal(int state) {
        this.state = state;
    }
}
