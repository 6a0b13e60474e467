// Stand-in for Room's SharedSQLiteStatement: a DAO statement compiled for each use.
package androidx.room;

import app.db2.SupportStatement;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    /**
     * Compiles anew on each call and release closes it, while Room reuses one compiled statement
     * while it is free.
     */
    public SupportStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(SupportStatement statement) {
        try {
            statement.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
