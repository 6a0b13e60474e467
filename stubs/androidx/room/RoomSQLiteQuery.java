// Stand-in for Room's RoomSQLiteQuery: the text of a DAO query (the DAOs' queries take no arguments).
package androidx.room;

import app.db2.SqlProgramBinder;
import app.db2.SqlQuery;

public final class RoomSQLiteQuery implements SqlQuery {
    private final String sql;

    private RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    /**
     * argCount is ignored here.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqlProgramBinder binder) {
    }
}
