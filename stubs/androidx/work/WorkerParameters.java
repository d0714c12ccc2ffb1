// Stand-in for WorkManager's WorkerParameters: a worker's id, input, factory and executor (task and background).
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor executor;
    public WorkerFactory workerFactory = new WorkerFactory();

    public WorkerParameters(UUID id, Data inputData, Executor executor) {
        this.id = id;
        this.inputData = inputData;
        this.executor = executor;
    }
}
