package audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import app.tasks.TaskRunner;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Watches the music volume. A settings change posts task 23 on handler unless one is pending; it reads the volume as
// 0..1 and, when that differs from lastVolume, posts a VolumeNotifier for the listeners.
// Example: volume 7 of 15 -> listeners get 0.4667.
public class VolumeObserver extends ContentObserver {
    public interface Listener {
        void onVolumeChanged(float volume);
    }

    public final AudioManager audioManager;
    public final Handler handler;
    public final AtomicBoolean updatePending = new AtomicBoolean();
    public final AtomicReference<Float> lastVolume = new AtomicReference<>(-1f); // -1: not read yet
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public VolumeObserver(Context context, Handler handler) {
        super(handler);
        this.handler = handler;
        audioManager = context.getSystemService(AudioManager.class);
    }

    public final void register(Context context) {
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        if (updatePending.compareAndSet(false, true)) handler.post(new TaskRunner(this, 23));
    }
}
