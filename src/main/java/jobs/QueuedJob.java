package jobs;

import dispatch.JobQueue;

// A job run by a JobQueue: it does its work, then tells its queue it finished, even when the work throws.
public abstract class QueuedJob implements Runnable {
    public JobQueue queue;

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } finally {
            queue.finished(this);
        }
    }
}
