/*
 * Room implementation of the browser database. It defines two tables, history and bookmarks, with
 * the same shape: tittle, url and visited_at text columns, an autoincrement id, and a unique index
 * over the three text columns. createOpenHelper wires in a delegate that creates, drops, validates
 * and opens this version 1 schema, and Room calls it through the open helper. The invalidation
 * tracker watches both tables, and each DAO getter builds its implementation once per database
 * instance.
 */
package com.quaranix.b_browser.database;

import app.db2.SupportDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BookmarkDao;
import dao.BookmarkDao_Impl;
import dao.HistoryDao;
import dao.HistoryDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BrowserDatabase_Impl extends BrowserDatabase {
  public static final int DEFAULT_VALUE = 0;

  /**
   * These fields are volatile so that a DAO built under the lock is seen by the unlocked read in
   * its getter.
   */
  public volatile HistoryDao _historyDao;

  public volatile BookmarkDao _bookmarkDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. The two strings after the delegate are
    // the identity hash and the legacy hash, and Room compares them with the hash stored in
    // room_master_table when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`tittle` TEXT NOT NULL, `url` TEXT NOT NULL, `visited_at` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The unique index rejects a row whose tittle, url and visited_at all match an existing
        // row. The same page with a different visited_at is stored as a new row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_tittle_url_visited_at` ON `history` (`tittle`, `url`, `visited_at`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`tittle` TEXT NOT NULL, `url` TEXT NOT NULL, `visited_at` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarks_tittle_url_visited_at` ON `bookmarks` (`tittle`, `url`, `visited_at`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row stores the same identity hash that is passed to the open helper below, so later
        // opens can check the schema against it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5375960550643510788f6a6385b5e9ac')");
      }

      @Override
      public void dropAllTables(SupportDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        // Entries in mCallbacks are only null-checked here; a null entry throws.
        if (BrowserDatabase_Impl.this.mCallbacks != null) {
          int _size = BrowserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(BrowserDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportDatabase _db) {
        // As in dropAllTables, each entry is only null-checked here and not invoked.
        if (BrowserDatabase_Impl.this.mCallbacks != null) {
          int _size = BrowserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(BrowserDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportDatabase _db) {
        // The open database is stored before internalInitInvalidationTracker runs and before the
        // callbacks in mCallbacks are told, so both see it as open.
        BrowserDatabase_Impl.this.mDatabase = _db;
        BrowserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (BrowserDatabase_Impl.this.mCallbacks != null) {
          int _size = BrowserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each callback's onOpen runs in list order and receives the same database.
            BrowserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportDatabase _db) {
        // Runs before the schema check in onValidateSchema so that check sees a finished migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportDatabase _db) {
        // The Column arguments are name, type, not-null flag, primary-key position, default and
        // creation source. Here id is the only key column, at position 1, and has no not-null
        // flag, which matches the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsHistory.put("tittle", new TableInfo.Column("tittle", "TEXT", true, 0, null, 1));
        _columnsHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsHistory.put("visited_at", new TableInfo.Column("visited_at", "TEXT", true, 0, null, 1));
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(1);
        _indicesHistory.add(new TableInfo.Index("index_history_tittle_url_visited_at", true, Arrays.asList("tittle", "url", "visited_at"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        // TableInfo equality compares the columns, foreign keys and indices read from the live
        // database. Any difference, such as a missing index, fails validation and reports both
        // descriptions.
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.quaranix.b_browser.database.models.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarks.put("tittle", new TableInfo.Column("tittle", "TEXT", true, 0, null, 1));
        _columnsBookmarks.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsBookmarks.put("visited_at", new TableInfo.Column("visited_at", "TEXT", true, 0, null, 1));
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(1);
        _indicesBookmarks.add(new TableInfo.Index("index_bookmarks_tittle_url_visited_at", true, Arrays.asList("tittle", "url", "visited_at"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(_db, "bookmarks");
        // Bookmarks are checked only after history passes, so a failure reports only the first
        // table that differs.
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.quaranix.b_browser.database.models.Bookmarks).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // This is reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5375960550643510788f6a6385b5e9ac", "b96eb9ad47ec69c5aa3b735e0973ff61");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is checked before the helper factory is called, so the factory never gets a
    // configuration without one.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The factory from the configuration builds the actual SQLite helper, and the delegate above
    // runs inside it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history","bookmarks");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter, since every column is TEXT or INTEGER.
    _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto migrations are declared, so this set and the migration list below are both empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
    // check inside synchronized(this) keeps two threads from each creating a HistoryDao_Impl.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public BookmarkDao getBookmarkDao() {
    // This uses the same pattern as getHistoryDao and locks on the same object.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }
}
