// Stand-in for WorkManager's SettableFuture: completed once by set(value); each listener runs on its executor when it
// completes (at once when it already has).
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SettableFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private boolean done;

    // Completes with value; false when already complete.
    public boolean set(Object value) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return false;
            this.value = value;
            done = true;
            notifyAll();
            run = new ArrayList<>(listeners);
        }
        for (Runnable r : run) r.run();
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable r = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(r);
                return;
            }
        }
        r.run();
    }

    // Waits for the value.
    public synchronized Object get() throws InterruptedException {
        while (!done) wait();
        return value;
    }
}
