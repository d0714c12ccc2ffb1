/*
 * Checks a series of Android components, each put into a hand-made state and then run once, mostly
 * through a TaskRunner built from the component and a number, after which the test asserts the
 * resulting fields. The idle helper drives Robolectric's paused main looper in virtual time, so
 * posted callbacks run only when a test calls it. Other tests cover a threaded TaskScheduler,
 * table invalidation, a constraint-checking worker, volume observation, process probing, the soft
 * keyboard and a request queue against a local GeoServer. Tests share only ctx and static shadow
 * state, and each builds its own objects.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.*;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.lifecycle.LiveData;
import androidx.work.*;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import audio.VolumeObserver;
import com.belromex.intrace.R;
import com.belromex.intrace.ui.MainActivity;
import com.belromex.xshell.ui.XShellInputView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.div.internal.widget.tabs.RtlViewPager;
import deferred.DeferredAction;
import dispatch.JobQueue;
import drag.DragHelper;
import geoservice.GeoServer;
import java.io.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import menu.PanelMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import persistence.Database;
import persistence.TableObserver;
import requests.RequestBuilder;
import scheduling.TaskScheduler;
import web.WebViewHolder;
import work.WorkRuntime;
import work.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by ms and runs every task due by then; idle(0) runs only
     * tasks already due, which is how tests flush work posted without delay.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test public void bottomSheetSettlesThenDragStateResets() {
        View sheet = new View(ctx);
        // The view starts at top 500 and the helper targets 200, so the later check on getTop
        // proves the settle actually moved it.
        sheet.layout(0, 500, 100, 600);
        DragHelper drag = new DragHelper(sheet, 100);
        drag.settleTo(200);
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // Fields are set directly to put the behavior mid-settle with this helper, without a real
        // drag gesture.
        behavior.viewDragHelper = drag;
        behavior.state = BottomSheetBehavior.STATE_SETTLING;
        PendingTask settle = new PendingTask(behavior, 3);
        settle.settleTo(3);
        // After 100 ms of looper time the view should sit at the target, the behavior should hold
        // the state passed to settleTo, the drag state should be back at 0 and the task should no
        // longer count as posted, so it stopped rescheduling itself.
        idle(100);
        assertEquals(200, sheet.getTop());
        assertEquals(3, behavior.state);
        assertEquals(0, drag.dragState);
        assertFalse(settle.posted);
    }

    /**
     * Scheduler task that records every thread it runs on and collects exceptions escaping that
     * thread. With no configured failure, runOnce returns 0 on the first call (runs becomes 1) and
     * -1 on the second (runs becomes 2); the test expects task a to run exactly twice, so 0 leads
     * to another run and -1 ends the task.
     */
    static class Job extends TaskScheduler.Task {
        final List<Thread> threads;
        final List<Throwable> uncaught;
        final Exception fail;
        int runs;

        Job(String name, Exception fail, List<Thread> threads, List<Throwable> uncaught) {
            super(name, "q");
            this.fail = fail;
            this.threads = threads;
            this.uncaught = uncaught;
        }

        @Override public long runOnce() throws Exception {
            Thread t = Thread.currentThread();
            // The scheduler is expected to name its thread after the task for the length of a run;
            // the test later checks the name is back to TaskScheduler.
            assertEquals(name, t.getName());
            // Installing the handler on the running thread means an exception that escapes both
            // runOnce and the scheduler ends up in uncaught.
            t.setUncaughtExceptionHandler((x, e) -> uncaught.add(e));
            threads.add(t);
            if (fail != null) throw fail;
            return ++runs < 2 ? 0 : -1;
        }
    }

    @Test public void schedulerDrainsTasksOnOneThread() throws Exception {
        TaskScheduler s = new TaskScheduler();
        List<String> log = new CopyOnWriteArrayList<>();
        // Lowering the level to FINE lets messages logged below INFO reach the handler.
        s.logger.setLevel(Level.FINE);
        s.logger.addHandler(new java.util.logging.Handler() {
            // Collapses "in" plus a number and one token, such as "in 12 ms", to "in", so run
            // timing does not affect the comparison; "failed a run in b" has no number and stays
            // intact.
            @Override public void publish(LogRecord r) { log.add(r.getMessage().replaceAll("in +\\d+ \\S+", "in")); }
            @Override public void flush() {}
            @Override public void close() {}
        });
        List<Thread> threads = new CopyOnWriteArrayList<>();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Job a = new Job("a", null, threads, uncaught), b = new Job("b", new IllegalStateException(), threads, uncaught),
                c = new Job("c", new InterruptedException(), threads, uncaught);
        // Staggered delays fix the start order a, b, c that the log and the ended list are
        // compared against.
        s.schedule(a, 0);
        s.schedule(b, 50_000_000);
        s.schedule(c, 100_000_000);
        s.start();
        // Polls for up to 250 × 20 ms, about 5 s, until four runs are recorded: a twice, then b
        // and c.
        for (int i = 0; i < 250 && threads.size() < 4; i++) Thread.sleep(20);
        for (Thread t : threads) {
            // Joining lets each worker finish, so its name and the shared lists are final before
            // the asserts.
            t.join(5000);
            assertEquals("TaskScheduler", t.getName());
        }
        assertEquals(4, threads.size());
        // The first run of a and the run of b share a thread, but c gets a new one: b's
        // IllegalStateException reaches the uncaught handler, which means it ended that thread, so
        // the scheduler must start another for c.
        assertSame(threads.get(0), threads.get(2));
        assertNotSame(threads.get(2), threads.get(3));
        // c's InterruptedException marks c as failed but never reaches the uncaught handler.
        assertEquals(List.of(b.fail), uncaught);
        assertEquals(List.of(a, b, c), s.ended);
        assertTrue(!a.failed && b.failed && c.failed);
        assertEquals(2, s.runCallCount);
        assertEquals(List.of("q starting: a", "q finished run in a", "q starting: a", "q finished run in a",
                "q starting: b", "q failed a run in b", "q starting: c", "q failed a run in c"), log);
    }

    @Test public void actionBarMenuRebuiltWithUpdatesSuspended() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(200);
        PanelMenu menu = new PanelMenu(activity);
        menu.add("stale");
        // Rebuilding with the activity as callback replaces the stale item with the activity's own
        // menu, which holds action_search; updates reads 2 afterwards.
        new TaskRunner(new ToolbarActionBar(activity, menu), 2).run();
        assertNotNull(menu.findItem(R.id.action_search));
        assertNotEquals("stale", menu.getItem(0).getTitle());
        assertEquals(2, menu.updates);
        // This callback answers true only for onCreatePanelMenu, after adding x, and false for any
        // other boolean callback such as onPreparePanel, so creation succeeds but preparation is
        // refused.
        Window.Callback refuses = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, m, args) -> {
                    boolean create = m.getName().equals("onCreatePanelMenu");
                    if (create) ((Menu) args[1]).add("x");
                    return create;
                });
        new TaskRunner(new ToolbarActionBar(refuses, menu), 2).run();
        // A refused prepare leaves the menu empty and still lifts the update suspension.
        assertEquals(0, menu.size());
        assertFalse(menu.suspended);
    }

    @Test public void listAutoScrollsToItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(100, "row")));
        activity.setContentView(list);
        idle(100);
        ListViewAutoScrollHelper helper = new ListViewAutoScrollHelper(list);
        // A positive target velocity with all three flags set makes the run scroll downward; after
        // 2 s of looper time the last of the 100 rows, index 99, must be visible and every flag
        // cleared.
        helper.mScroller.mTargetVelocityY = 1;
        helper.mAnimating = helper.mNeedsReset = helper.mNeedsCancel = true;
        new TaskRunner(helper, 3).run();
        idle(2000);
        assertEquals(99, list.getLastVisiblePosition());
        assertFalse(helper.mAnimating || helper.mNeedsReset || helper.mNeedsCancel);
        // This helper has a negative velocity and only mAnimating set, with no reset pending, and
        // the test expects running it to throw.
        ListViewAutoScrollHelper unstarted = new ListViewAutoScrollHelper(list);
        unstarted.mScroller.mTargetVelocityY = -1;
        unstarted.mAnimating = true;
        assertThrows(RuntimeException.class, new TaskRunner(unstarted, 3)::run);
    }

    @Test public void smallJobsDeliverClickPerformRepopulateDestroy() {
        LiveData<String> live = new LiveData<>();
        List<String> seen = new ArrayList<>();
        live.observers.add(seen::add);
        live.mPendingData = "v";
        // Running the LiveData delivers the pending value to its observers and resets mPendingData
        // to NOT_SET.
        new TaskRunner(live, 4).run();
        assertSame(LiveData.NOT_SET, live.mPendingData);
        TextInputLayout field = new TextInputLayout(ctx);
        field.endLayout.endIconView.setOnClickListener(v -> seen.add("icon"));
        // Running the layout fires the end icon's click listener, which adds icon.
        new TaskRunner(field, 5).run();
        DeferredAction later = new DeferredAction(() -> seen.add("later"));
        later.post();
        // The second post while the first is still pending must not queue another run, so later
        // appears once.
        later.post();
        FrameLayout parent = new FrameLayout(ctx);
        WebView web = new WebView(ctx);
        parent.addView(web);
        // Release detaches the WebView from its parent at once but posts the destroy, which shows
        // only after the looper idles.
        new WebViewHolder(web).release();
        assertEquals(0, parent.getChildCount());
        assertEquals(List.of("v", "icon"), seen);
        assertFalse(shadowOf(web).wasDestroyCalled());
        idle(0);
        assertEquals(List.of("v", "icon", "later"), seen);
        assertTrue(shadowOf(web).wasDestroyCalled());

        RtlViewPager pager = new RtlViewPager(ctx);
        View page = new View(ctx);
        pager.pages.addAll(List.of(new View(ctx), page));
        pager.currentItem = 1;
        pager.scrollState = 2;
        // With currentItem 1 and a nonzero scroll state, the run resets the state to 0 and keeps
        // only the current page as a child.
        new TaskRunner(pager, 13).run();
        assertEquals(0, pager.scrollState);
        assertEquals(1, pager.getChildCount());
        assertSame(page, pager.getChildAt(0));
    }

    @Test public void tableObserversToldInvalidatedTables() {
        // Runs the same checks against an in-memory database, with a null name, and a file-backed
        // w.db with the boolean flag set.
        for (Database db : new Database[] {new Database(ctx, null, false), new Database(ctx, "w.db", true)}) {
            SQLiteDatabase sql = db.openHelper.delegate;
            sql.execSQL("CREATE TABLE hops (n INTEGER)");
            sql.execSQL("CREATE TABLE hosts (h TEXT)");
            // Runnable::run delivers notifications on the calling thread during refresh, so
            // results can be checked right after it.
            TableObserver observer = new TableObserver(db, Runnable::run, "hops", "hosts");
            List<Set<Integer>> a = new ArrayList<>(), b = new ArrayList<>();
            observer.observers.add(a::add);
            observer.observers.add(b::add);
            sql.execSQL("INSERT INTO hosts VALUES ('x')");
            // The insert into hosts is reported as {1}, the index of hosts among the observed
            // names hops, hosts; the second refresh finds no new change and reports nothing.
            observer.refresh();
            observer.refresh();
            assertEquals(List.of(Set.of(1)), a);
            assertEquals(a, b);
            sql.beginTransaction();
            sql.execSQL("INSERT INTO hops VALUES (1)");
            // A refresh inside an open transaction reports nothing; the hops change, index 0,
            // comes through on the first refresh after commit.
            observer.refresh();
            sql.setTransactionSuccessful();
            sql.endTransaction();
            assertEquals(1, a.size());
            observer.refresh();
            assertEquals(List.of(Set.of(1), Set.of(0)), b);
            db.close();
            // After close a refresh delivers nothing further.
            observer.refresh();
            assertEquals(2, a.size());
        }
    }

    /**
     * Delegate whose startWork returns a future already completed with done; its class name is
     * what ConstraintTrackingWorker is told to run.
     */
    public static class Delegate extends ListenableWorker {
        public Delegate(Context c, WorkerParameters p) { super(c, p); }

        @Override public SettableFuture startWork() {
            SettableFuture f = new SettableFuture();
            f.set("done");
            return f;
        }
    }

    public static class Broken extends Delegate {
        public Broken(Context c, WorkerParameters p) { super(c, p); }

        @Override public SettableFuture startWork() { throw new IllegalStateException(); }
    }

    /**
     * Stores a network-requiring WorkSpec under a random id in the runtime's spec map, builds a
     * ConstraintTrackingWorker whose input names the delegate class, or null, runs it and returns
     * what its future holds; Runnable::run makes background work run on the calling thread.
     */
    Object work(Class<?> delegate) throws Exception {
        UUID id = UUID.randomUUID();
        WorkSpec spec = new WorkSpec(id.toString());
        spec.requiresNetwork = true;
        WorkRuntime.getInstance(ctx).workDatabase.specs.put(spec.id, spec);
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(ctx, new WorkerParameters(id, new Data(
                Collections.singletonMap("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
                        delegate == null ? null : delegate.getName())),
                Runnable::run));
        new TaskRunner(worker, 7).run();
        return worker.mFuture.get();
    }

    /**
     * A valid delegate's result passes through; a missing class name, a class that is not a
     * worker, or a delegate that throws each yields Failure; with no active network the constraint
     * is unmet and the result is Retry.
     */
    @Test public void workerRunsDelegateWhenConstraintsMet() throws Exception {
        assertEquals("done", work(Delegate.class));
        assertTrue(work(null) instanceof ListenableWorker.Result.Failure);
        assertTrue(work(String.class) instanceof ListenableWorker.Result.Failure);
        assertTrue(work(Broken.class) instanceof ListenableWorker.Result.Failure);
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(work(Delegate.class) instanceof ListenableWorker.Result.Retry);
    }

    @Test public void volumeChangesReachListeners() {
        AudioManager audio = ctx.getSystemService(AudioManager.class);
        shadowOf(audio).setStreamMaxVolume(15);
        VolumeObserver observer = new VolumeObserver(ctx, new Handler(Looper.getMainLooper()));
        observer.register(ctx);
        List<Float> heard = new ArrayList<>();
        observer.listeners.add(heard::add);
        // Maximum 15 and volumes 7, 7, 0: listeners expect 7/15 once and then 0, so values are
        // scaled by the maximum and an unchanged volume is not reported twice.
        float[] volumes = {7, 7, 0};
        for (float v : volumes) {
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) v, 0);
            // The observer learns of each step through a change on the volume setting URI, so the
            // test raises one by hand and idles so the handler's callback runs.
            ctx.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
            idle(0);
        }
        assertEquals(List.of(7 / 15f, 0f), heard);
    }

    @Test public void probeGetsFiveSecondsThenIsKilled() throws Exception {
        // A process that finishes quickly: after the run its output can still be read, starting
        // with h.
        PendingTask done = new PendingTask(new ProcessBuilder("echo", "hi").start());
        new TaskRunner(done, 25).run();
        assertEquals('h', done.output().read());
        Process hung = new ProcessBuilder("sleep", "60").start();
        PendingTask probe = new PendingTask(hung);
        long start = System.nanoTime();
        // A process that never finishes: the run must last at least 5 s, leave the process dead
        // and its output stream unreadable.
        new TaskRunner(probe, 25).run();
        assertTrue(System.nanoTime() - start >= 5_000_000_000L);
        assertFalse(hung.isAlive());
        assertThrows(IOException.class, probe.output()::read);
    }

    /**
     * The qwerty qualifier gives the configuration a hardware keyboard.
     */
    @Test @Config(qualifiers = "qwerty") public void softKeyboardHiddenWhileHardwareKeyboardPresent() throws Exception {
        InputMethodManager imm = ctx.getSystemService(InputMethodManager.class);
        XShellInputView input = new XShellInputView(ctx, null);
        imm.showSoftInput(input, 0);
        input.setKeyboardShown(true);
        // Hiding happens on a thread named XShellInputView, so the loop sleeps real time and idles
        // the main looper, for about 3 s at most, until the soft input is hidden.
        for (int i = 0; i < 30 && shadowOf(imm).isSoftInputVisible(); i++) {
            Thread.sleep(100);
            idle(0);
        }
        assertFalse(shadowOf(imm).isSoftInputVisible());
        input.setKeyboardShown(false);
        // Waits for that thread to end after setKeyboardShown(false), so it cannot act after the
        // qualifier change below.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("XShellInputView")) t.join();
        // With nokeys there is no hardware keyboard, and after the nested runs the soft input
        // shown for the new view must stay visible.
        RuntimeEnvironment.setQualifiers("nokeys");
        XShellInputView soft = new XShellInputView(ctx, null);
        imm.showSoftInput(soft, 0);
        new TaskRunner(new TaskRunner(soft, 28), 27).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test public void requestsQueueAndStartWhenIdle() throws Exception {
        GeoServer geo = GeoServer.start(new File("stubs/geoservice/ranges.csv"));
        List<Runnable> started = new ArrayList<>();
        // The queue hands each job to started instead of running it, so the test decides when
        // every request runs.
        JobQueue queue = new JobQueue(started::add);
        RequestBuilder found = new RequestBuilder(geo.baseUrl() + "127.0.0.1", queue);
        RequestBuilder missing = new RequestBuilder(geo.baseUrl() + "10.0.0.1", queue);
        found.enqueue();
        missing.enqueue();
        // Only one request starts at a time; the second waits in pending.
        assertEquals(1, started.size());
        assertEquals(1, queue.pending.size());
        // Running the first request finishes it, and the queue then starts the pending one.
        started.get(0).run();
        assertEquals(2, started.size());
        started.get(1).run();
        geo.stop();
        assertNull(queue.current);
        assertEquals(200, found.request.code);
        assertTrue(found.request.body.contains("\"lat\""));
        assertEquals(404, missing.request.code);
        assertEquals(0, missing.request.done.getCount());
    }
}
