package futures;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

// Kind 10 is the only kind, so neither it nor the boolean is kept. When a delegate worker's future completes, hands its
// result to the tracking worker's future, or a retry when the constraints were found unmet meanwhile (worker.mAreConstraintsUnmet).
public class FutureListener implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final SettableFuture future;

    public FutureListener(int kind, ConstraintTrackingWorker worker, SettableFuture future, boolean unused) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.mLock) {
            try {
                worker.mFuture.set(worker.mAreConstraintsUnmet ? new ListenableWorker.Result.Retry() : future.get());
            } catch (InterruptedException e) {
                worker.mFuture.set(new ListenableWorker.Result.Failure());
            }
        }
    }
}
