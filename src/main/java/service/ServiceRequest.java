package service;

import com.google.android.gms.tasks.TaskCompletionSource;

// Runs a request on the connector's thread; a request that throws fails its task with the error.
public final class ServiceRequest implements Runnable {
    public final TaskCompletionSource failureSink;
    public final Runnable request;

    public ServiceRequest(ServiceConnector connector, TaskCompletionSource source,
            TaskCompletionSource failureSink, Runnable request) {
        this.failureSink = failureSink;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            failureSink.trySetException(e);
        }
    }
}
