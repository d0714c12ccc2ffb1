package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import query.SqlQuery;

// An SQLite database as the table observer uses it. Readers hold closeLock's read lock so it is not closed under
// them. name: a file in the app's database folder, or null for one in memory (which has no write-ahead log).
public class Database {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final Connection openHelper;
    public final boolean writeAheadLogging;

    public Database(Context context, String name, boolean writeAheadLogging) {
        SQLiteDatabase db = name == null ? SQLiteDatabase.create(null) : context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        this.writeAheadLogging = writeAheadLogging && db.enableWriteAheadLogging();
        openHelper = new Connection(db);
    }

    public final Cursor query(SqlQuery query) {
        return openHelper.delegate.rawQuery(query.sql, null);
    }

    // Closes the database once no reader holds the close lock.
    public final void close() {
        closeLock.writeLock().lock();
        try {
            openHelper.delegate.close();
        } finally {
            closeLock.writeLock().unlock();
        }
    }

    // The open helper, which has one writable connection: itself (the SQLite database and its transactions).
    public static class Connection {
        public final SQLiteDatabase delegate;

        Connection(SQLiteDatabase delegate) {
            this.delegate = delegate;
        }

        public final Connection getWritableDatabase() {
            return this;
        }

        public final void beginTransaction() {
            delegate.beginTransaction();
        }

        public final void setTransactionSuccessful() {
            delegate.setTransactionSuccessful();
        }

        public final void endTransaction() {
            delegate.endTransaction();
        }
    }
}
