package constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import work.WorkSpec;

// Checks a worker's tracked work specs against the device (requiresNetwork: an active connection). Found unmet, the
// worker is marked (d under lock c), so a delegate already running ends in a retry. The checks are immediate: the
// executor is not used.
public class ConstraintChecker {
    public final Context context;
    public final ConstraintTrackingWorker worker;
    public final List<WorkSpec> specs = new ArrayList<>();

    public ConstraintChecker(Context context, Executor executor, ConstraintTrackingWorker worker) {
        this.context = context;
        this.worker = worker;
    }

    // Tracks exactly these specs from now on.
    public final void replace(List<WorkSpec> specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }

    // False when the tracked spec with this id has a constraint unmet now.
    public final boolean areAllConstraintsMet(String id) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        for (WorkSpec spec : specs) {
            if (!spec.id.equals(id) || !spec.requiresNetwork || connected) continue;
            synchronized (worker.c) {
                worker.d = true;
            }
            return false;
        }
        return true;
    }
}
