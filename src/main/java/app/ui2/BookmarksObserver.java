/*
 * Reacts to each new bookmark list from observed data. It switches the main layout between an
 * empty-state title and the list view, then gives the list to the bookmarks adapter and asks it to
 * redraw. The activity and adapter are fixed at construction.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.MainLayoutBinding;
import app.ui.list.BookmarksAdapter;

import com.quaranix.b_browser.ui.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class BookmarksObserver implements Observer {
    public final MainActivity activity;
    public final BookmarksAdapter bookmarksAdapter;

    public BookmarksObserver(MainActivity activity, BookmarksAdapter bookmarksAdapter) {
        this.activity = activity;
        this.bookmarksAdapter = bookmarksAdapter;
    }

    @Override
    public final void onChanged(Object t) {
        MainActivity activity = this.activity;
        BookmarksAdapter bookmarksAdapter = this.bookmarksAdapter;

        // The value must be a List: anything else throws ClassCastException, and a null value
        // throws NullPointerException at isEmpty.
        final List books = (List) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bookmarksAdapter, "$bookmarksAdapter");
        // An empty list shows titleText and hides tabsList, and a non-empty list does the reverse.
        // The activity's binding is re-read before each use and throws
        // UninitializedPropertyAccessException if it was never assigned.
        if (books.isEmpty()) {
            MainLayoutBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.titleText.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.tabsList.setVisibility(View.GONE);
        } else {
            MainLayoutBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.titleText.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.tabsList.setVisibility(View.VISIBLE);
        }

        List bookmarks = TypeIntrinsics.asMutableList(books);
        Intrinsics.checkNotNullParameter(bookmarks, "<set-?>");
        // Replacing items alone does not refresh the screen. notifyDataSetChanged is what makes
        // every visible row rebind to the new list.
        bookmarksAdapter.items = bookmarks;
        bookmarksAdapter.notifyDataSetChanged();
    }
}
