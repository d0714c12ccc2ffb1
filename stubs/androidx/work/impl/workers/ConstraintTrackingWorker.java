// Stand-in for WorkManager's ConstraintTrackingWorker: runs a delegate worker (class name under the input key
// "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
// once its constraints are met. Its work is task 7, run by whoever holds it; e completes with the delegate's result,
// j() (failure) or k_2() (retry).
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final WorkerParameters b;
    public final Object c = new Object(); // guards d
    public volatile boolean d; // constraints found unmet
    public final SettableFuture e = new SettableFuture();
    public ListenableWorker f; // the delegate

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        b = params;
    }

    @Override
    public SettableFuture startWork() {
        return e;
    }
}
