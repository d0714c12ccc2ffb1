package deferred;

import android.os.Handler;
import android.os.Looper;
import app.tasks.TaskRunner;

// An action put off to a later main-loop turn: post() queues task 8, which performs it. It runs at most once.
public class DeferredAction {
    public final Runnable action;
    public boolean performed;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public final void post() {
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 8));
    }

    public final void perform() {
        if (performed) return;
        performed = true;
        action.run();
    }
}
