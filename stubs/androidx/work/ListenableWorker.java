// Stand-in for WorkManager's ListenableWorker: a worker whose startWork() returns a future of its result.
package androidx.work;

import android.content.Context;
import androidx.work.impl.utils.futures.SettableFuture;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    // A worker's outcome; the tracking worker completes with Failure or Retry when it runs no delegate.
    public abstract static class Result {
        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }

    private final Context context;
    private final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context.getApplicationContext();
        this.params = params;
    }

    public abstract SettableFuture startWork();

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return params.id;
    }

    public Data getInputData() {
        return params.inputData;
    }

    public WorkerFactory getWorkerFactory() {
        return params.workerFactory;
    }

    public Executor getTaskExecutor() {
        return params.executor;
    }

    public Executor getBackgroundExecutor() {
        return params.executor;
    }
}
