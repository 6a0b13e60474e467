/*
 * Room database for history and bookmarks with one shared instance, built lazily. getDatabase
 * builds it from the application context, so the caller's own context is not kept.
 */
package com.quaranix.b_browser.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import dao.BookmarkDao;
import dao.HistoryDao;

public abstract class BrowserDatabase extends RoomDatabase {

    public static final BrowserDatabase NONE = null;
    public volatile static BrowserDatabase instance;
    public static final Object lock = new Object();

    public abstract HistoryDao getHistoryDao();
    public abstract BookmarkDao getBookmarkDao();

    public static final BrowserDatabase getDatabase(final Context context){
        BrowserDatabase result = instance;
        if (result != null) {
            return result;
        }
        // The check is repeated under the lock so that two threads that both saw null build only
        // one database.
        synchronized (lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), BrowserDatabase.class, "Browser.db")
                        .build();

            }
            return instance;
        }
    }

}
