// Stand-in for Room's RoomDatabase and its Builder: executors, transactions and the open database behind the DAOs.
package androidx.room;

import android.content.Context;
import android.database.Cursor;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.db2.SqlQuery;
import app.db2.SupportDatabase;
import app.db2.SupportStatement;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /**
     * Each database gets its own daemon thread per executor here, while Room by default runs
     * queries on a shared IO pool and transactions on a serial executor over it.
     */
    private final Executor queryExecutor = Executors.newSingleThreadExecutor(DAEMON);
    private final Executor transactionExecutor = Executors.newSingleThreadExecutor(DAEMON);
    protected SupportSQLiteOpenHelper helper;
    protected InvalidationTracker tracker;
    // The open database, set by the open callback.
    public volatile SupportDatabase mDatabase;
    // Callbacks told when the database opens; none are added by the builder.
    public List<Callback> mCallbacks;

    public interface Callback {
        void onOpen(SupportDatabase db);
    }

    void init(DatabaseConfiguration config) {
        tracker = createInvalidationTracker();
        helper = createOpenHelper(config);
    }

    public void internalInitInvalidationTracker(SupportDatabase db) {
        tracker.internalInit(db);
    }

    public boolean isOpen() {
        SupportDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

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

    /**
     * No call here checks for the main thread, while Room throws IllegalStateException for a query
     * on it unless main-thread queries were allowed.
     */
    private SupportDatabase db() {
        return helper.openDatabase();
    }

    // Builds <Class>_Impl over a framework SQLite file.
    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            try {
                // For a nested database class this looks up Outer$Inner_Impl, while Room looks for
                // Outer_Inner_Impl.
                T db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
                db.init(new DatabaseConfiguration(FrameworkSQLiteOpenHelper::new, context, name));
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
        }
    }
}
