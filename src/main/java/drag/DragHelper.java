package drag;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import app.tasks.TaskRunner;

// Drags a captured view (a bottom sheet) to a target top, at most step pixels per frame. Example: top 500,
// settleTo(200), step 100: continueSettling() moves it to 400, 300, 200.
public class DragHelper {
    public final View view;
    public final int step;
    public int targetTop;
    public int dragState; // 0 idle, 2 settling

    public DragHelper(View view, int step) {
        this.view = view;
        this.step = step;
    }

    public final void settleTo(int top) {
        targetTop = top;
        setDragState(2);
    }

    // Moves the view one step; true until it arrives. Then the idle state is posted (task 24), to follow this frame.
    public final boolean continueSettling() {
        if (dragState != 2) return false;
        int dy = targetTop - view.getTop();
        int move = Math.max(-step, Math.min(step, dy));
        view.offsetTopAndBottom(move);
        if (move != dy) return true;
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 24));
        return false;
    }

    public final void setDragState(int state) {
        dragState = state;
    }
}
