// Stand-in for WorkManager's WorkerFactory: makes a worker from its class name through its (Context,
// WorkerParameters) constructor; null when that fails.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters params) {
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
