/*
 * The volume is fixed when this is built, so every listener gets that same value.
 */
package audio;

import app.tasks.TaskRunner;

// Tells the listeners of the runner's VolumeObserver the new volume (0..1).
public class VolumeNotifier implements Runnable {
    public final TaskRunner runner;
    public final float volume;

    public VolumeNotifier(TaskRunner runner, float volume) {
        this.runner = runner;
        this.volume = volume;
    }

    @Override
    public void run() {
        // The loop walks a snapshot of the copy-on-write list, so adding or removing listeners
        // meanwhile does not disturb it.
        for (VolumeObserver.Listener listener : ((VolumeObserver) runner.getTarget()).listeners)
            listener.onVolumeChanged(volume);
    }
}
