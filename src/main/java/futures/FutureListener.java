package futures;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.j;
import androidx.work.k_2;

// Kind 10 is the only kind, so neither it nor the boolean is kept. When a delegate worker's future completes, hands its
// result to the tracking worker's future, or a retry (k_2) when the constraints were found unmet meanwhile (worker.d).
public class FutureListener implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final SettableFuture future;

    public FutureListener(int kind, ConstraintTrackingWorker worker, SettableFuture future, boolean unused) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.c) {
            try {
                worker.e.h(worker.d ? new k_2() : future.get());
            } catch (InterruptedException e) {
                worker.e.h(new j());
            }
        }
    }
}
