/*
 * Handles three click actions for the bottom sheet menu and for bookmark rows, selected by the
 * action code fixed at construction. Code 0 opens the bookmarks view. It shows the top bar, hides
 * the bottom bar and close button, and fills the bookmarks list with a new BookmarksAdapter. It
 * then registers a BookmarksObserver on the LiveData of all bookmarks and wires the adapter's open
 * and menu listeners before dismissing the sheet. Code 1 toggles private mode between the
 * activity's states 1 and 2, mirrors it into Global.privateMode, recolours the sheet's icon and
 * label, and shows a toast. Any other code, set to 2 by the adapter constructor, forwards a
 * bookmark's URL to the adapter's open listener.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Bookmark;
import app.ui.BottomSheetBinding;
import app.ui.MainLayoutBinding;
import app.ui.list.BookmarksAdapter;

import com.quaranix.b_browser.R;
import com.quaranix.b_browser.ui.Global;
import com.quaranix.b_browser.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 opens the bookmarks list, 1 toggles private mode, and any other value goes to the
     * bookmark-row branch.
     */
    public final int action;
    /**
     * Holds the BottomSheetDialog for codes 0 and 1, or the clicked Bookmark for rows.
     */
    public final Object argument;
    /**
     * Holds the MainActivity or the BookmarksAdapter, matching argument.
     */
    public final Object owner;

    public DialogClickListener(MainActivity mainActivity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.owner = mainActivity;
        this.argument = dialog;
    }

    /**
     * Used for bookmark rows; the fixed code 2 lands in the default arm of onClick.
     */
    public DialogClickListener(BookmarksAdapter bookmarksAdapter, Bookmark bookmark) {
        this.action = 2;
        this.owner = bookmarksAdapter;
        this.argument = bookmark;
    }

    @Override
    public final void onClick(View view) {
        // Toast text, assigned in whichever private-mode branch runs.
        String str;
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                BottomSheetDialog dialog = (BottomSheetDialog) this.argument;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                MainLayoutBinding mainLayoutBinding = mainActivity.binding;
                if (mainLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding.topBarLayout.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding2 = mainActivity.binding;
                if (mainLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding2.bottomBarLayout.setVisibility(View.GONE);
                // A new adapter is created on each open, seeded with the activity's current
                // bookmarks list.
                BookmarksAdapter bookmarksAdapter = new BookmarksAdapter(mainActivity.bookmarks);
                MainLayoutBinding mainLayoutBinding3 = mainActivity.binding;
                if (mainLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding3.closeButton.setVisibility(View.GONE);
                MainLayoutBinding mainLayoutBinding4 = mainActivity.binding;
                if (mainLayoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A vertical, non-reversed LinearLayoutManager gives a plain top-to-bottom list.
                mainLayoutBinding4.bookmarksList.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
                MainLayoutBinding mainLayoutBinding5 = mainActivity.binding;
                if (mainLayoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding5.bookmarksList.setAdapter(bookmarksAdapter);
                MainLayoutBinding mainLayoutBinding6 = mainActivity.binding;
                if (mainLayoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding6.urlText.setVisibility(View.VISIBLE);
                // observe binds the subscription to the activity's lifecycle, so updates stop once
                // the activity is destroyed. Each run of code 0 registers another observer with
                // the newly created adapter.
                mainActivity.getBookmarksViewModel().getRepository().database.getBookmarkDao().getAll().observe(mainActivity, new BookmarksObserver(mainActivity, bookmarksAdapter));
                // The default arm throws when openListener is unset, so rows of this adapter
                // depend on it being assigned here.
                bookmarksAdapter.openListener = new BookmarkOpenListener(mainActivity);
                bookmarksAdapter.optionsListener = new BookmarkMenuListener(mainActivity, bookmarksAdapter);
                dialog.dismiss();
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.owner;
                BottomSheetDialog dialog2 = (BottomSheetDialog) this.argument;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // State 1 takes the enable branch and becomes 2. Any other state takes the disable
                // branch and becomes 1. For example, state 2 turns private mode off and sets it
                // back to 1.
                if (mainActivity2.privateModeState == 1) {
                    // The global flag and the activity's state are updated together, so both
                    // always show the same mode after a tap.
                    Global.privateMode = true;
                    mainActivity2.privateModeState = 2;
                    BottomSheetBinding bottomSheetBinding = mainActivity2.bindingBottom;
                    if (bottomSheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                        throw null;
                    }
                    // Enabled mode tints the icon and label with purple_500; disabled mode uses
                    // not_selected.
                    bottomSheetBinding.privateModeIcon.setColorFilter(ContextCompat.getColor(mainActivity2, R.color.purple_500));
                    BottomSheetBinding bottomSheetBinding2 = mainActivity2.bindingBottom;
                    if (bottomSheetBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                        throw null;
                    }
                    bottomSheetBinding2.privateModeText.setTextColor(ContextCompat.getColor(mainActivity2, R.color.purple_500));
                    str = "private mode enabled";
                } else {
                    Global.privateMode = false;
                    mainActivity2.privateModeState = 1;
                    BottomSheetBinding bottomSheetBinding3 = mainActivity2.bindingBottom;
                    if (bottomSheetBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                        throw null;
                    }
                    bottomSheetBinding3.privateModeIcon.setColorFilter(ContextCompat.getColor(mainActivity2, R.color.not_selected));
                    BottomSheetBinding bottomSheetBinding4 = mainActivity2.bindingBottom;
                    if (bottomSheetBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                        throw null;
                    }
                    bottomSheetBinding4.privateModeText.setTextColor(ContextCompat.getColor(mainActivity2, R.color.not_selected));
                    str = "private mode disabled";
                }
                // The toast is shown before the sheet is dismissed.
                Toast.makeText(mainActivity2, str, Toast.LENGTH_LONG).show();
                dialog2.dismiss();
                return;
            default:
                BookmarksAdapter bookmarksAdapter2 = (BookmarksAdapter) this.owner;
                Bookmark bookmark = (Bookmark) this.argument;
                Intrinsics.checkNotNullParameter(bookmarksAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(bookmark, "$name");
                // Same rule as for history rows: a missing open listener throws
                // UninitializedPropertyAccessException instead of ignoring the tap.
                BookmarksAdapter.BookmarkOpenListener bookmarkOpenListener = bookmarksAdapter2.openListener;
                if (bookmarkOpenListener != null) {
                    bookmarkOpenListener.onOpen(bookmark.url);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
        }
    }
}
