/*
 * Tests BrowserRepository against its Room database under Robolectric. The class is its own
 * LifecycleOwner, held at STARTED, so LiveData queries deliver to observers that append each
 * result to a list. value() waits for the nth result by idling the main looper. Writes go through
 * the view models' coroutines, which run() drives to completion. The static
 * BrowserDatabase.instance is dropped before and after each test, so the next repository does not
 * reuse an old one.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import app.model.Bookmark;
import app.model.HistoryItem;
import app.ui2.BookmarksViewModel;
import app.ui2.ClearHistoryCoroutine;
import app.ui2.DeleteBookmarkCoroutine;
import app.ui2.DeleteHistoryCoroutine;
import app.ui2.DetailViewModel;
import app.ui2.InsertHistoryCoroutine;

import com.quaranix.b_browser.database.BrowserDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserRepositoryTest implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Application app = RuntimeEnvironment.getApplication();
    private BrowserRepository repository;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void open() {
        BrowserDatabase.instance = null;
        // STARTED must be reached before any observe(), because values reach only owners that are
        // at least STARTED.
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        repository = new BrowserRepository(app);
    }

    @After
    public void close() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // The connection is closed only if one was opened; then the instance is dropped for the
        // next test.
        if (BrowserDatabase.instance.mDatabase != null) BrowserDatabase.instance.mDatabase.close();
        BrowserDatabase.instance = null;
    }

    /**
     * runBlocking hands its continuation to the given function, so Java can call a Kotlin suspend
     * method such as a coroutine's run or Job.join and wait for it on this thread.
     */
    private static void run(Function<Continuation<Object>, Object> suspend) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> suspend.apply((Continuation<Object>) c));
    }

    // Runs the main looper until the observer has had n values (the queries run on a background executor).
    private static <T> T value(List<T> seen, int n) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; each sleep gives the background query
        // time, and idle() then runs the main looper so that posted values are delivered.
        for (int i = 0; i < 500 && seen.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails on too few results and also on extra ones that arrived while waiting; n counts
        // from 1.
        assertEquals(n, seen.size());
        return seen.get(n - 1);
    }

    /**
     * Joins the titles in list order, so rows B then A give "BA".
     */
    private static String titles(List<HistoryItem> rows) {
        StringBuilder s = new StringBuilder();
        for (HistoryItem h : rows) s.append(h.title);
        return s.toString();
    }

    @Test
    public void historyWritesReachTheLiveQuery() throws Exception {
        DetailViewModel viewModel = new DetailViewModel(repository);
        List<List<HistoryItem>> seen = new ArrayList<>();
        repository.database.getHistoryDao().getHistory().observe(this, seen::add);
        assertEquals("", titles(value(seen, 1)));

        run(c -> new InsertHistoryCoroutine(viewModel, new HistoryItem("A", "https://a.test/", "01/01/2024 10:00:00 AM UTC")).run(c));
        HistoryItem a = value(seen, 2).get(0);
        assertEquals("https://a.test/", a.url);
        run(c -> new InsertHistoryCoroutine(viewModel, new HistoryItem("B", "https://b.test/", "01/01/2024 10:00:01 AM UTC")).run(c));
        // Rows come back newest first: B, inserted after A, is read first.
        assertEquals("BA", titles(value(seen, 3)));
        // A revisit in the same second is the same row: ignored, not a crash.
        run(c -> new InsertHistoryCoroutine(viewModel, new HistoryItem("B", "https://b.test/", "01/01/2024 10:00:01 AM UTC")).run(c));
        run(c -> new InsertHistoryCoroutine(viewModel, new HistoryItem("C", "https://c.test/", "01/01/2024 10:00:02 AM UTC")).run(c));
        // value(seen, 4) counts on the repeated B causing no delivery of its own.
        assertEquals("CBA", titles(value(seen, 4)));

        // Deletes using the row the query returned for A.
        run(c -> new DeleteHistoryCoroutine(viewModel, a).run(c));
        assertEquals("CB", titles(value(seen, 5)));
        run(c -> new ClearHistoryCoroutine(viewModel).run(c));
        assertEquals("", titles(value(seen, 6)));
    }

    @Test
    public void bookmarksAreKeptWhenTheDatabaseIsReopened() throws Exception {
        Job job = new BookmarksViewModel(repository).insert(new Bookmark("Docs", "https://docs.test/", "01/01/2024 10:00:00 AM UTC"));
        // join waits for the insert, so the row is written before the connection is closed.
        run(job::join);
        // Closing the connection and dropping the instance makes the next repository open the file
        // from disk again.
        BrowserDatabase.instance.mDatabase.close();
        BrowserDatabase.instance = null;

        // The reopened file passes the _Impl's schema check.
        BookmarksViewModel viewModel = new BookmarksViewModel(new BrowserRepository(app));
        List<List<Bookmark>> seen = new ArrayList<>();
        LiveData<List<Bookmark>> all = viewModel.getRepository().database.getBookmarkDao().getAll();
        all.observe(this, seen::add);
        Bookmark docs = value(seen, 1).get(0);
        assertEquals("Docs https://docs.test/ 01/01/2024 10:00:00 AM UTC", docs.title + " " + docs.url + " " + docs.date);

        run(c -> new DeleteBookmarkCoroutine(viewModel, docs).run(c));
        assertTrue(value(seen, 2).isEmpty());
    }

    @Test
    public void aFileWithAnotherHistoryTableFailsTheSchemaCheck() throws Exception {
        // Browser.db is written by hand with a two-column history table at version 1, before the
        // repository first touches the database.
        File file = app.getDatabasePath("Browser.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(file, null);
        other.execSQL("CREATE TABLE history (title TEXT, url TEXT)");
        other.setVersion(1);
        other.close();

        DetailViewModel viewModel = new DetailViewModel(repository);
        // The first use of the database opens the file, and the schema check throws when the
        // history table differs.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(c -> new ClearHistoryCoroutine(viewModel).run(c)));
        assertTrue(e.getMessage(), e.getMessage().contains("Expected:\nTableInfo{name='history'") && e.getMessage().contains("Found:\nTableInfo{name='history'"));
    }
}
