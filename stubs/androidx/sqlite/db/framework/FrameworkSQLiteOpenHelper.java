// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: SupportDatabase over android.database.sqlite.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db2.SqlQuery;
import app.db2.SupportDatabase;
import app.db2.SupportStatement;

/**
 * Unlike androidx, whose helper also passes onConfigure and onDowngrade to the callback, this one
 * forwards only onCreate and onOpen, and a downgrade falls to SQLiteOpenHelper's default, which
 * throws.
 */
public final class FrameworkSQLiteOpenHelper extends SQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final RoomOpenHelper callback;
    private Db db;

    public FrameworkSQLiteOpenHelper(Configuration config) {
        super(config.context, config.name, null, config.callback.version());
        this.callback = config.callback;
    }

    private synchronized Db wrap(SQLiteDatabase sqlite) {
        if (db == null || db.sqlite != sqlite) db = new Db(sqlite);
        return db;
    }

    @Override
    public SupportDatabase openDatabase() {
        return wrap(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase sqlite) {
        callback.onCreate(wrap(sqlite));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqlite, int from, int to) {
        // Any version change fails here, whereas androidx hands it to the callback's onUpgrade.
        throw new IllegalStateException("No migration from version " + from + " to " + to);
    }

    @Override
    public void onOpen(SQLiteDatabase sqlite) {
        callback.onOpen(wrap(sqlite));
    }

    static final class Db implements SupportDatabase {
        final SQLiteDatabase sqlite;

        Db(SQLiteDatabase sqlite) {
            this.sqlite = sqlite;
        }

        @Override public boolean isOpen() { return sqlite.isOpen(); }
        @Override public boolean isReadOnly() { return sqlite.isReadOnly(); }
        @Override public void execSQL(String sql) { sqlite.execSQL(sql); }
        @Override public void execSQL(String sql, Object[] args) { sqlite.execSQL(sql, args); }
        @Override public void beginTransaction() { sqlite.beginTransaction(); }
        @Override public void beginTransactionNonExclusive() { sqlite.beginTransactionNonExclusive(); }
        @Override public boolean inTransaction() { return sqlite.inTransaction(); }
        @Override public void setTransactionSuccessful() { sqlite.setTransactionSuccessful(); }
        @Override public void endTransaction() { sqlite.endTransaction(); }
        @Override public void close() { sqlite.close(); }
        @Override public SupportStatement compileStatement(String sql) { return new Program(sqlite.compileStatement(sql)); }
        @Override public Cursor query(String sql) { return sqlite.rawQuery(sql, null); }
        @Override public Cursor query(SqlQuery query) { return query(query, null); }

        @Override
        public Cursor query(SqlQuery query, CancellationSignal signal) {
            return sqlite.rawQueryWithFactory((db, driver, table, program) -> {
                query.bindTo(new Program(program));
                return new SQLiteCursor(driver, table, program);
            }, query.getSql(), null, null, signal);
        }
    }

    // A compiled statement, or the program of a query while its arguments are bound.
    static final class Program implements SupportStatement {
        final SQLiteProgram program;

        Program(SQLiteProgram program) {
            this.program = program;
        }

        @Override public void bindNull(int index) { program.bindNull(index); }
        @Override public void bindLong(int index, long value) { program.bindLong(index, value); }
        @Override public void bindString(int index, String value) { program.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { program.bindBlob(index, value); }
        @Override public void close() { program.close(); }
        @Override public int executeUpdateDelete() { return ((SQLiteStatement) program).executeUpdateDelete(); }
        @Override public long executeInsert() { return ((SQLiteStatement) program).executeInsert(); }
    }
}
