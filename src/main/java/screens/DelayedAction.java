package screens;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.belromex.intrace.R;
import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

import app.tasks.TaskRunner;
import tracing.TraceController;
import utils.AppUtils;

/**
 * MainActivity's posted jobs, by kind. Nothing runs once the screen is finishing or destroyed.
 * 1 (posted 100 ms after onCreate): the rest of the screen's setup. The trace state is made, the
 * map is asked for (onMapReady follows), and network changes start reaching NetworkReceiver.
 * 2 (posted on every resume): every third resume shows an interstitial ad; TaskRunner 16 skips
 * premium users and loads one when none is ready.
 */
public final class DelayedAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!AppUtils.isAlive(activity)) return;
        if (kind == 1) {
            activity.progressIndicator = activity.findViewById(R.id.progress_indicator);
            activity.hopMarkers = new ArrayList<>();
            activity.traceResults = new ArrayList<>();
            activity.traceController = new TraceController(activity);
            ((MapView) activity.findViewById(R.id.map)).getMapAsync(activity);
            // onDestroy unregisters it.
            activity.registerReceiver(activity.networkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (kind == 2) {
            activity.pendingCount++;
            if (activity.pendingCount % 3 == 0) {
                new TaskRunner(new InterstitialTask(activity), 16).run();
            }
        }
    }
}
