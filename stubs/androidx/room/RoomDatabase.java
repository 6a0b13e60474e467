// Stand-in for Room's RoomDatabase: executors, transactions and the open database behind the DAOs.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db2.SqlQuery;
import app.db2.SupportDatabase;
import app.db2.SupportStatement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class RoomDatabase {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "room");
        t.setDaemon(true);
        return t;
    };
    private final Map<String, Object> backingFieldMap = Collections.synchronizedMap(new HashMap<>());
    private final Executor queryExecutor = Executors.newSingleThreadExecutor(DAEMON);
    private final Executor transactionExecutor = Executors.newSingleThreadExecutor(DAEMON);
    protected SupportSQLiteOpenHelper helper;
    protected InvalidationTracker tracker;

    public abstract boolean isOpen();

    public boolean inTransaction() {
        return db().inTransaction();
    }

    public Map<String, Object> getBackingFieldMap() {
        return backingFieldMap;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    public InvalidationTracker getInvalidationTracker() {
        return tracker;
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    // Once the outermost transaction ends, live queries on the tables it wrote run again.
    public void endTransaction() {
        db().endTransaction();
        if (!db().inTransaction()) tracker.refresh();
    }

    public SupportStatement compileStatement(String sql) {
        return db().compileStatement(sql);
    }

    public Cursor query(SqlQuery query) {
        return db().query(query);
    }

    private SupportDatabase db() {
        return helper.openDatabase();
    }
}
