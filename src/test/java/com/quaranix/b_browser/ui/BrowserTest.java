package com.quaranix.b_browser.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;

import com.quaranix.b_browser.database.BrowserDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does; helpers for what the host does (finished pages, waiting). */
@RunWith(RobolectricTestRunner.class)
public abstract class BrowserTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        // Clear state left by an earlier test, so each test starts with a fresh database and
        // private mode off.
        BrowserDatabase.instance = null;
        Global.privateMode = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    protected WebView page() {
        return activity.getCurrentWebView();
    }

    protected String loaded() {
        return shadowOf(page()).getLastLoadedUrl();
    }

    /** The host finishing a page load: the page joins the tab's history and its client is told. */
    protected void finish(WebView webView, String url) {
        // The page is pushed before the callback, so it is already the current history entry when
        // the client runs.
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    /** One column of a table, in insertion order, read from the app's database file. */
    protected List<String> saved(String table, String column) {
        List<String> values = new ArrayList<>();
        // The file is opened read-only on a separate connection, so the app's own connection is
        // left alone.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("Browser.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT " + column + " FROM " + table + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** Runs the main looper until the condition holds, for work done on the database's threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus about 10 ms of sleep, roughly five seconds, before the
        // final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the background threads time, because idling the looper does not wait
            // for them.
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
