package app.tasks;

import android.os.Handler;
import android.os.Looper;
import app.purchase.PaywallRateListener;
import java.io.Closeable;
import java.io.InputStream;

// A job that keeps its state between TaskRunner runs: a trace probe (task 25; handle: the ping Process) or a
// bottom-sheet settle (task 0; owner: the BottomSheetBehavior, state: the state it settles to).
public class PendingTask {
    public boolean posted; // a settle run waits on the main looper
    public Object owner;
    public int state;
    public Process handle;

    public PendingTask(Process process) {
        handle = process;
    }

    public PendingTask(Object owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    // Settles toward state on a later main-loop turn (task 0); while one is posted, only the state changes.
    public final void settleTo(int state) {
        this.state = state;
        if (posted) return;
        posted = true;
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 0));
    }

    // The probe's standard output.
    public final InputStream output() {
        return handle.getInputStream();
    }

    public static void closeQuietly(Closeable c) {
        PaywallRateListener.closeQuietly(c);
    }
}
