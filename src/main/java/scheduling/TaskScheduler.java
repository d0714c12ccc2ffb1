package scheduling;

import app.tasks.TaskRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

// Runs named tasks on a drain thread (task 1). A due task runs once and is put back with the delay its run returned;
// -1, or a run that throws, ends it. Example: a task returning 1_000_000 runs again 1 ms later.
public class TaskScheduler {
    // runOnce() does one run and returns the delay in ns before the next, or -1 when done.
    public abstract static class Task {
        public final String name;  // the thread's name while it runs
        public final String queue; // its queue's name, for the log
        public long dueNs;
        public boolean failed;     // its last run threw

        public Task(String name, String queue) {
            this.name = name;
            this.queue = queue;
        }

        public abstract long runOnce() throws Exception;
    }

    public final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
    public final List<Task> queue = new ArrayList<>(); // waiting tasks
    public final List<Task> ended = new ArrayList<>(); // done tasks, in the order they ended
    public int runCallCount; // drain runs so far
    public boolean draining; // a drain thread from start() runs

    public final synchronized void schedule(Task task, long delayNs) {
        task.dueNs = System.nanoTime() + delayNs;
        queue.add(task);
        notifyAll();
    }

    // Starts a drain thread unless one runs. It runs the tasks until none waits.
    public final synchronized void start() {
        if (draining) return;
        draining = true;
        new Thread(new TaskRunner(this, 1), "TaskScheduler").start();
    }

    // The task due first, once due; null when none waits or the wait is interrupted (the interrupt flag stays set).
    public final synchronized Task nextTask() {
        while (!queue.isEmpty()) {
            Task first = queue.get(0);
            for (Task t : queue) if (t.dueNs < first.dueNs) first = t;
            long waitNs = first.dueNs - System.nanoTime();
            if (waitNs <= 0) {
                queue.remove(first);
                return first;
            }
            try {
                TimeUnit.NANOSECONDS.timedWait(this, waitNs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        draining = false;
        return null;
    }

    // After each run, under the scheduler's lock: a completed run with delayNs >= 0 puts the task back, else it ends.
    // A failed run also ends its drain thread, so another starts for the tasks still waiting.
    public static void afterRun(TaskScheduler scheduler, Task task, long delayNs, boolean completed) {
        task.failed = !completed;
        if (completed && delayNs >= 0) {
            scheduler.schedule(task, delayNs);
            return;
        }
        scheduler.ended.add(task);
        if (completed) return;
        scheduler.draining = false;
        if (!scheduler.queue.isEmpty()) scheduler.start();
    }
}
