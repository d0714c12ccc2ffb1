// Stand-in for Material's BottomSheetBehavior: the sheet's state (N) and its drag helper (O), as task 0 reads them.
package com.google.android.material.bottomsheet;

import android.view.View;
import drag.DragHelper;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public DragHelper O;
    public int N = 4; // collapsed

    public void C(int state) {
        N = state;
    }
}
