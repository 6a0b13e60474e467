/*
 * Provides one click handler for three callers, with a type tag set by each constructor: 0 for
 * bookmark rows, 1 for history rows and 2 for MainActivity search entries. owner and item are
 * stored as Object and cast back in onClick according to that tag, so each tag always matches the
 * owner type its constructor accepts. Cases 0 and 1 pass the stored position and item data to the
 * adapter's options listener. The last case selects a tab in MainActivity, then shows or hides
 * search-bar views depending on whether the holder's third text is empty, and ends with a slide
 * animation.
 */
package app.ui.list;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.model.Bookmark;
import app.model.HistoryItem;
import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;

import com.quaranix.b_browser.R;
import com.quaranix.b_browser.ui.MainActivity;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 or 2 is ever set, and any value other than 0 or 1 runs the MainActivity branch.
     */
    public final int type;
    public final Object owner;
    /**
     * The adapter position or tab index captured when the listener was created.
     */
    public final int position;
    /**
     * A Bookmark, a HistoryItem or a SearchHolder, which onClick casts according to type.
     */
    public final Object item;


    public ItemClickListener(BookmarksAdapter owner, int position, Bookmark item) {
        this.type = 0;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public ItemClickListener(HistoryAdapter owner, int position, HistoryItem item) {
        this.type = 1;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public ItemClickListener(MainActivity owner, int position, MainActivity.SearchAdapter.SearchHolder item) {
        this.type = 2;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Arrow cases do not fall through, so each branch ends at its closing brace even without a
        // return.
        switch (this.type) {
            case 0 -> {
                final BookmarksAdapter owner = (BookmarksAdapter) this.owner;
                int position = this.position;
                Bookmark name = (Bookmark) this.item;
                // Kotlin null checks. The quoted names only appear in the exception message if one
                // of them fails.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(name, "$name");
                // The listener is read at click time, so it may be assigned after the rows were
                // bound.
                app.ui.list.BookmarksAdapter.BookmarkOptionsListener bookmarkOptionsListener = owner.optionsListener;
                if (bookmarkOptionsListener != null) {
                    bookmarkOptionsListener.onOptionsClick(position, name.url);
                    return;
                } else {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("optionsMenuClickListener");
                    throw null;
                }
            }
            case 1 -> {
                final HistoryAdapter owner2 = (HistoryAdapter) this.owner;
                int position2 = this.position;
                HistoryItem name2 = (HistoryItem) this.item;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(name2, "$name");
                app.ui.list.HistoryAdapter.HistoryOptionsListener historyOptionsListener = owner2.optionsListener;
                if (historyOptionsListener != null) {
                    // History options get the title as well as the URL, unlike bookmark options.
                    historyOptionsListener.onOptionsClick(position2, name2.url, name2.title);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("optionsMenuClickListener");
                    throw null;
                }
            }
            default -> {
                final MainActivity owner3 = (MainActivity) this.owner;
                int position3 = this.position;
                MainActivity.SearchAdapter.SearchHolder holder = (MainActivity.SearchAdapter.SearchHolder) this.item;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                int i2 = MainActivity.state;
                // Switches to the tab at the captured position before any views are shown or
                // hidden.
                owner3.selectTab(position3);
                Animation slideAnim;
                // Compares the holder's third text with "". If it is empty, the search input, ad
                // container and logo are made visible. If it has text, all three are hidden. Both
                // branches hide emptyStateLayout and play slide_right on it.
                if (Intrinsics.areEqual(((MaterialTextView) holder.binding.thirdValue).getText().toString(), "")) {
                    // Each binding field is read again and null-checked before use. A null one
                    // throws an uninitialized-property error naming "binding" or "binding2".
                    MainLayoutBinding mainLayoutBinding = owner3.binding;
                    if (mainLayoutBinding != null) {
                        mainLayoutBinding.emptyStateLayout.setVisibility(View.GONE);
                        SearchBarBinding searchBarBinding = owner3.binding2;
                        if (searchBarBinding != null) {
                            searchBarBinding.searchInputLayout.setVisibility(View.VISIBLE);
                            SearchBarBinding searchBarBinding2 = owner3.binding2;
                            if (searchBarBinding2 != null) {
                                searchBarBinding2.adContainer.setVisibility(View.VISIBLE);
                                SearchBarBinding searchBarBinding3 = owner3.binding2;
                                if (searchBarBinding3 != null) {
                                    searchBarBinding3.logoLayout.setVisibility(View.VISIBLE);
                                    // The animation is loaded through the application context
                                    // rather than the Activity.
                                    slideAnim = AnimationUtils.loadAnimation(owner3.getApplicationContext(), R.anim.slide_right);
                                    MainLayoutBinding mainLayoutBinding2 = owner3.binding;
                                    if (mainLayoutBinding2 != null) {
                                        mainLayoutBinding2.emptyStateLayout.startAnimation(slideAnim);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding2");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This branch runs when the third text is non-empty. It mirrors the branch above
                // but sets GONE where that one sets VISIBLE.
                MainLayoutBinding mainLayoutBinding3 = owner3.binding;
                if (mainLayoutBinding3 != null) {
                    mainLayoutBinding3.emptyStateLayout.setVisibility(View.GONE);
                    SearchBarBinding searchBarBinding4 = owner3.binding2;
                    if (searchBarBinding4 != null) {
                        // Hides the search input here, whereas the empty-text branch shows it.
                        searchBarBinding4.searchInputLayout.setVisibility(View.GONE);
                        SearchBarBinding searchBarBinding5 = owner3.binding2;
                        if (searchBarBinding5 != null) {
                            searchBarBinding5.adContainer.setVisibility(View.GONE);
                            SearchBarBinding searchBarBinding6 = owner3.binding2;
                            if (searchBarBinding6 != null) {
                                searchBarBinding6.logoLayout.setVisibility(View.GONE);
                                // Plays the same slide_right animation on emptyStateLayout as the
                                // other branch.
                                slideAnim = AnimationUtils.loadAnimation(owner3.getApplicationContext(), R.anim.slide_right);
                                MainLayoutBinding mainLayoutBinding4 = owner3.binding;
                                if (mainLayoutBinding4 != null) {
                                    mainLayoutBinding4.emptyStateLayout.startAnimation(slideAnim);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding2");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                // Reached only when MainActivity's binding is null. The call always throws, so
                // throw null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

}
