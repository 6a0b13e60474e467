// Stand-in for Room's InvalidationTracker: triggers log writes per table; live queries re-run after them.
package androidx.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.db2.SupportDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private record Watch(Set<String> tables, Runnable rerun) {}

    private final RoomDatabase database;
    private final String[] tables;
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private volatile SupportDatabase db;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tables) {
        // shadowTables and viewTables are ignored here, so a watch matches only names in tables,
        // while Room maps views to their base tables and FTS tables to their content tables.
        this.database = database;
        this.tables = tables;
    }

    // Called when the database opens: a temporary log row and triggers for each table.
    public void internalInit(SupportDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int i = 0; i < tables.length; i++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{i});
            for (String op : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[i] + "_" + op
                        + "` AFTER " + op + " ON `" + tables[i] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + i + " AND invalidated = 0; END");
            }
        }
        this.db = db;
    }

    /**
     * Runs on the thread that ended the transaction, whereas Room refreshes asynchronously on its
     * query executor.
     */
    void refresh() {
        Set<String> changed = new HashSet<>();
        db.beginTransaction();
        try {
            try (Cursor c = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1")) {
                while (c.moveToNext()) changed.add(tables[c.getInt(0)]);
            }
            db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (Watch w : watches) if (!Collections.disjoint(w.tables, changed)) w.rerun.run();
    }

    // The query runs while the LiveData has an active observer: when it becomes active and after each write.
    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> compute) {
        return new LiveData<T>() {
            // Unknown table names are accepted here and never match, while Room throws
            // IllegalArgumentException for them.
            final Watch watch = new Watch(new HashSet<>(Arrays.asList(tableNames)), () ->
                    (inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()).execute(() -> {
                        try {
                            postValue(compute.call());
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }));

            @Override
            protected void onActive() {
                watches.add(watch);
                watch.rerun.run();
            }

            @Override
            protected void onInactive() {
                watches.remove(watch);
            }
        };
    }
}
