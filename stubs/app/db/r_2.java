// Stand-in for Room's RoomDatabase under its obfuscated name: the members the generated _Impl uses.
package app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db2.SupportDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class r_2 extends RoomDatabase {
    // The open database, set by the open callback.
    public volatile SupportDatabase a;
    // Callbacks told when the database opens; none are added by the builder.
    public List<a_2> g;

    public interface a_2 {
        void a(SupportDatabase db);
    }

    void init(DatabaseConfiguration config) {
        tracker = c();
        helper = d(config);
    }

    public void k(SupportDatabase db) {
        tracker.init(db);
    }

    @Override
    public boolean isOpen() {
        SupportDatabase db = a;
        return db != null && db.isOpen();
    }

    public abstract SupportSQLiteOpenHelper d(DatabaseConfiguration config);

    public abstract InvalidationTracker c();

    public abstract Map<Class<?>, List<Class<?>>> g();

    public abstract Set<Class<? extends AutoMigrationSpec>> f();

    public abstract List<Migration> e(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);
}
