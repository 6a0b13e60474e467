// Stand-in for Room's EntityDeletionOrUpdateAdapter: binds an entity's key to the DAO's DELETE statement.
package androidx.room;

import app.db2.SupportStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportStatement statement, T entity);

    public final int handle(T entity) {
        SupportStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
