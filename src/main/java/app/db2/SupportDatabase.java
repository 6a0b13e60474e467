/*
 * Declares a closable database handle with these operations: open and read-only checks, SQL
 * execution with or without arguments, begin, mark-successful and end transaction calls, statement
 * compiling, and cursor queries built from text or SqlQuery objects, optionally cancellable.
 */
package app.db2;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    boolean isOpen();

    boolean isReadOnly();

    void execSQL(String sql);

    void execSQL(String sql, Object[] args);

    void beginTransaction();

    void beginTransactionNonExclusive();

    boolean inTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    SupportStatement compileStatement(String sql);

    Cursor query(String sql);

    Cursor query(SqlQuery query);

    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);
}
