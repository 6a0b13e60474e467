package app.db;

import androidx.lifecycle.Observer;

import app.ui.list.HistoryAdapter;

import com.quaranix.b_browser.ui.MainActivity;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Puts each observed history list into the adapter and redraws it.
 */
public final class AdapterObserver implements Observer {
    public final MainActivity activity;
    public final HistoryAdapter historyAdapter;

    public AdapterObserver(MainActivity activity, HistoryAdapter historyAdapter) {
        this.activity = activity;
        this.historyAdapter = historyAdapter;
    }

    /**
     * This is a raw Observer, so the value arrives as Object; the cast throws ClassCastException
     * if it is not a List.
     */
    @Override
    public final void onChanged(Object t) {
        // The adapter holds a mutable list, as BookmarksObserver gives the bookmarks adapter.
        historyAdapter.items = TypeIntrinsics.asMutableList(t);
        // The whole list is replaced, so every row is redrawn instead of single changes.
        historyAdapter.notifyDataSetChanged();
    }
}
