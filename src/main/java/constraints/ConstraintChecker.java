package constraints;

import android.content.Context;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import utils.AppUtils;
import work.WorkSpec;

// Checks a worker's tracked work specs against the device (requiresNetwork: an active connection). Found unmet, the
// worker is marked (mAreConstraintsUnmet under mLock), so a delegate already running ends in a retry. The checks are
// immediate and ask the app's connection (AppUtils.isOnline): neither the context nor the executor is used.
public class ConstraintChecker {
    public final ConstraintTrackingWorker worker;
    public final List<WorkSpec> specs = new ArrayList<>();

    public ConstraintChecker(Context context, Executor executor, ConstraintTrackingWorker worker) {
        this.worker = worker;
    }

    // Tracks exactly these specs from now on.
    public final void replace(List<WorkSpec> specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }

    // False when the tracked spec with this id has a constraint unmet now.
    public final boolean areAllConstraintsMet(String id) {
        for (WorkSpec spec : specs) {
            if (!spec.id.equals(id) || !spec.requiresNetwork || AppUtils.isOnline()) continue;
            synchronized (worker.mLock) {
                worker.mAreConstraintsUnmet = true;
            }
            return false;
        }
        return true;
    }
}
