/*
 * Implements HistoryDao on Room: insert and delete go through reusable adapters, and deleteAll
 * uses a shared compiled statement; each write runs inside a transaction handed to
 * runWithDispatcher with the caller's continuation. getHistory returns LiveData that queries again
 * whenever the history table is invalidated, and MainActivity's suggestion adapter observes it.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.db.TransactionHelperKt;
import app.db2.SupportStatement;
import app.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  private final EntityDeletionOrUpdateAdapter<HistoryItem> __deletionAdapterOfHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OnConflictStrategy.IGNORE: a row the unique index already holds is skipped.
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // The placeholders bind in column order: title, url, date, then id.
        return "INSERT OR IGNORE INTO `history` (`tittle`,`url`,`visited_at`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportStatement stmt, HistoryItem value) {
        stmt.bindString(1, value.title);
        stmt.bindString(2, value.url);
        stmt.bindString(3, value.date);
        // A new entry has a null id, which is bound as NULL so the database can generate the id.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.id);
        }
      }
    };
    this.__deletionAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so two visits to the same url are deleted separately.
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportStatement stmt, HistoryItem value) {
        // A comparison with NULL is never true in SQL, so deleting an item whose id is null
        // removes no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Compiled once and handed out through acquire and release, so repeated clears can reuse one
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM history";
      }
    };
  }

  @Override
  public Object insert(final HistoryItem historyItem, final Continuation<? super Unit> continuation) {
    return TransactionHelperKt.runWithDispatcher(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryItem.insert(historyItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final HistoryItem historyItem, final Continuation<? super Unit> continuation) {
    return TransactionHelperKt.runWithDispatcher(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the bound DELETE for this one item inside the same commit-or-rollback
          // pattern as insert.
          __deletionAdapterOfHistoryItem.handle(historyItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return TransactionHelperKt.runWithDispatcher(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement is returned even when the delete throws.
        final SupportStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every history row; the row count it returns is dropped, and an empty table is
          // not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<HistoryItem>> getHistory() {
    // Newest visit first.
    final String _sql = "SELECT * FROM history ORDER BY id DESC";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; every change to history, including
    // deleteAll, reruns the callable and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"history"}, false, new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("tittle");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("visited_at");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          // Sized to the row count; after deleteAll the observers receive an empty list, not null.
          final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryItem _item = new HistoryItem(_cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfDate));
            // Checked with isNull so that a NULL id stays null and does not become 0.
            _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when reading a row throws.
          _cursor.close();
        }
      }
    });
  }
}
