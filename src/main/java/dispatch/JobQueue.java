package dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import jobs.QueuedJob;

// Runs queued jobs one at a time on an executor, in the order they were queued. current is the running job (null
// when idle); a job that ends calls finished(), which starts the next one.
public class JobQueue {
    public final Executor executor;
    public final ArrayDeque<QueuedJob> pending = new ArrayDeque<>();
    public QueuedJob current;

    public JobQueue(Executor executor) {
        this.executor = executor;
    }

    // Runs the next pending job, if any, unless one is running.
    public final synchronized void startNext() {
        if (current != null) return;
        current = pending.poll();
        if (current != null) executor.execute(current);
    }

    public final synchronized void finished(QueuedJob job) {
        if (current == job) current = null;
        startNext();
    }
}
