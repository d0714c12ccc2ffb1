package persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import app.tasks.TaskRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Tells observers which tables changed. Table i (of the given existing tables) has row i in
// room_table_modification_log, whose invalidated triggers set to 1 on each insert, update and delete. refresh() runs
// task 6 on the executor: it reads the marked ids, resets them (cleanupStatement) and hands them to each observer.
// Example: tables {"hops", "hosts"}, an insert into hosts, refresh(): observers get {1}.
public class TableObserver {
    public interface Observer {
        void onInvalidated(Set<Integer> tableIds);
    }

    public final Database database;
    public final Executor executor;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final List<Observer> observers = new ArrayList<>(); // change it under its lock
    public final SQLiteStatement cleanupStatement;

    public TableObserver(Database database, Executor executor, String... tables) {
        this.database = database;
        this.executor = executor;
        SQLiteDatabase db = database.openHelper.delegate;
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int i = 0; i < tables.length; i++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", new Object[] {i});
            // A trigger takes no bound values: the id is an index, the name one of the app's tables.
            for (String op : new String[] {"INSERT", "UPDATE", "DELETE"})
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[i] + "_" + op
                        + "` AFTER " + op + " ON `" + tables[i] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + i + " AND invalidated = 0; END");
        }
        cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
    }

    // Ready while the database is open.
    public final boolean isReady() {
        return database.openHelper.delegate.isOpen();
    }

    // Checks for changed tables on the executor, unless a check already waits.
    public final void refresh() {
        if (pendingRefresh.compareAndSet(false, true)) executor.execute(new TaskRunner(this, 6));
    }
}
