// Stand-in for Room's EntityInsertionAdapter: binds an entity to the DAO's INSERT statement.
package androidx.room;

import app.db2.SupportStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportStatement statement, T entity);

    public final void insert(T entity) {
        SupportStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
