/*
 * Implements BookmarkDao on Room. insert and delete each run one reusable adapter inside a
 * transaction, handed with the caller's continuation to runWithDispatcher, whose return value is
 * the suspend result. getAll returns LiveData whose query runs again whenever Room's invalidation
 * tracker sees the bookmarks table change. The constructor builds both adapters once, and every
 * call reuses them.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.TransactionHelperKt;
import app.db2.SupportStatement;
import app.model.Bookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OnConflictStrategy.IGNORE: a row the unique index already holds is skipped.
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // The placeholders bind in column order: title, url, date, then id.
        return "INSERT OR IGNORE INTO `bookmarks` (`tittle`,`url`,`visited_at`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportStatement stmt, Bookmark value) {
        stmt.bindString(1, value.title);
        stmt.bindString(2, value.url);
        stmt.bindString(3, value.date);
        // An unsaved bookmark has a null id, which is bound as NULL so the database can generate
        // the id.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.id);
        }
      }
    };
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; title, url and date play no part.
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportStatement stmt, Bookmark value) {
        // A comparison with NULL is never true in SQL, so deleting a bookmark whose id is null
        // removes no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  @Override
  public Object insert(final Bookmark bookmark, final Continuation<? super Unit> continuation) {
    return TransactionHelperKt.runWithDispatcher(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmark.insert(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Bookmark bookmark, final Continuation<? super Unit> continuation) {
    return TransactionHelperKt.runWithDispatcher(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookmark.handle(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Bookmark>> getAll() {
    // In the order they were saved.
    final String _sql = "SELECT * FROM bookmarks ORDER BY id";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the callable runs again each time
    // bookmarks is invalidated, and the LiveData emits the new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookmarks"}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("tittle");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("visited_at");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bookmark _item = new Bookmark(_cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfDate));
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
