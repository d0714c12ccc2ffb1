// Stand-in for WorkManager's ConstraintTrackingWorker: runs a delegate worker (class name under the input key
// "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
// once its constraints are met. Its work is task 7, run by whoever holds it; mFuture completes with the delegate's
// result, Result.Failure or Result.Retry.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final WorkerParameters mWorkerParameters;
    public final Object mLock = new Object(); // guards mAreConstraintsUnmet
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture mFuture = new SettableFuture();
    public ListenableWorker mDelegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        mWorkerParameters = params;
    }

    @Override
    public SettableFuture startWork() {
        return mFuture;
    }
}
