package tracing;

import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.maps.model.LatLng;

import app.tasks.TraceTask;
import dispatch.ThreadRunner;
import utils.HopMarker;
import utils.TraceHop;

/**
 * Runs MainActivity's traces and hands their hops to it on the UI thread. Only the current
 * task reaches the screen: after cancel(), a task's late hops and its end are dropped.
 */
public final class TraceController {
    // Line colours by hop status: transit blue, destination green, unreachable red.
    public static final int[] COLOURS = {0xFF9E9E9E, 0xFF1E88E5, 0xFF43A047, 0xFFE53935};

    public final MainActivity activity;
    // One thread, so traces run one at a time. MainActivity makes the executor (runner.executor).
    public final ThreadRunner runner = new ThreadRunner(1);
    public volatile TraceTask current;
    // Where the next line starts: the user's position, then each located hop.
    public LatLng lastPosition;

    public TraceController(MainActivity activity) {
        this.activity = activity;
    }

    // Called by the task as it starts: the screen shows the loading state.
    public final void started(TraceTask task) {
        current = task;
        activity.runOnUiThread(() -> {
            if (current != task) return;
            lastPosition = activity.userMarker == null ? null : activity.userMarker.getPosition();
            activity.setLoadingState(true);
        });
    }

    public final void hop(TraceTask task, TraceHop hop) {
        activity.runOnUiThread(() -> show(task, hop));
    }

    /**
     * Every hop joins traceResults. A located hop also gets a marker, reused when an earlier hop
     * (or the user) sits at the same place, and a line from the previous located point.
     */
    public final void show(TraceTask task, TraceHop hop) {
        if (current != task) return;
        activity.traceResults.add(hop);
        LatLng position = hop.position;
        if (position == null) return;
        HopMarker shared = null;
        for (HopMarker hopMarker : activity.hopMarkers) {
            if (position.equals(hopMarker.marker.getPosition())) shared = hopMarker;
        }
        if (shared == null) {
            shared = new HopMarker(activity.addMarker(position,
                    hop.place != null ? hop.place : hop.address, hop.address));
            activity.hopMarkers.add(shared);
        }
        shared.indexes.add(hop.number);
        if (lastPosition != null) {
            activity.drawHopLine(lastPosition, position, COLOURS[hop.status]);
        }
        lastPosition = position;
    }

    // Called by the task as it ends; messageId, unless 0, names the error shown to the user.
    public final void finished(TraceTask task, int messageId) {
        activity.runOnUiThread(() -> {
            if (current != task) return;
            current = null;
            activity.setLoadingState(false);
            if (messageId != 0) {
                activity.showErrorDialog(activity.getString(messageId));
            }
        });
    }

    /**
     * Stops the running trace at once (its ping is killed) and leaves the loading state. Does
     * nothing when no trace runs. Call on the UI thread.
     */
    public final void cancel() {
        TraceTask task = current;
        current = null;
        if (task != null) {
            task.cancel();
            activity.setLoadingState(false);
        }
    }
}
