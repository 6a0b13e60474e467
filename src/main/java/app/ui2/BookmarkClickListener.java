/*
 * Handles taps for two bottom-sheet actions and for history rows, and the action code fixed at
 * construction decides which one runs. Codes 0 and 1 pair the main activity with a bottom sheet
 * dialog. Code 0 reveals the search layout and hides the bottom bar. Code 1 inflates an
 * add-bookmark form and shows it in an alert dialog built from the activity's shared builder. Both
 * then dismiss the sheet. Any other code, which the history-adapter constructor sets to 2, passes
 * the clicked row's URL to the adapter's open listener. The owner and argument fields are untyped,
 * and onClick casts them back to the types the matching constructor stored.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.LayoutBinding;
import app.model.HistoryItem;
import app.ui.MainLayoutBinding;
import app.ui.list.HistoryAdapter;

import com.quaranix.b_browser.R;
import com.quaranix.b_browser.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 and 1 are the sheet actions, and every other value goes to
     * the history-row branch.
     */
    public final int action;
    /**
     * Holds the BottomSheetDialog for the sheet actions, or the clicked HistoryItem for history
     * rows.
     */
    public final Object argument;
    /**
     * Holds the MainActivity or the HistoryAdapter, always paired with the matching argument type.
     */
    public final Object owner;

    public BookmarkClickListener(MainActivity mainActivity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.owner = mainActivity;
        this.argument = dialog;
    }

    /**
     * Used for history rows; the fixed code 2 fails both the 0 and the 1 test in onClick, so it
     * reaches the open-listener branch.
     */
    public BookmarkClickListener(HistoryAdapter historyAdapter, HistoryItem historyItem) {
        this.action = 2;
        this.owner = historyAdapter;
        this.argument = historyItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                HistoryAdapter historyAdapter = (HistoryAdapter) this.owner;
                HistoryItem historyItem = (HistoryItem) this.argument;
                // These Kotlin parameter checks throw at once if either captured value is null,
                // before any cast value is used.
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historyItem, "$name");
                // If no open listener was ever assigned, the tap ends in an
                // UninitializedPropertyAccessException rather than being ignored.
                HistoryAdapter.HistoryOpenListener historyOpenListener = historyAdapter.openListener;
                if (historyOpenListener != null) {
                    historyOpenListener.onOpen(historyItem.url);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
            }
            MainActivity mainActivity = (MainActivity) this.owner;
            BottomSheetDialog dialog = (BottomSheetDialog) this.argument;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // The form is inflated with no parent and without attaching, because the alert dialog
            // takes it over as its custom view.
            View inflate = mainActivity.getLayoutInflater().inflate(R.layout.add_bookmarks_dialog, null, false);
            int id = R.id.TextInputLayout;
            // Each required view is looked up in turn, and id records the ID being looked up, so a
            // missing view is named in the exception thrown after the lookups.
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(inflate, R.id.TextInputLayout);
            if (textInputLayout != null) {
                id = R.id.TextInputLayout1;
                TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(inflate, R.id.TextInputLayout1);
                if (textInputLayout2 != null) {
                    id = R.id.title;
                    TextInputEditText textInputEditText = ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textInputEditText != null) {
                        id = R.id.url;
                        TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(inflate, R.id.url);
                        if (textInputEditText2 != null) {
                            // The binding is also kept on the activity's bind field, so the
                            // activity holds the title and url inputs while the dialog is open.
                            LayoutBinding layoutBinding = mainActivity.bind = new LayoutBinding((ConstraintLayout) inflate, textInputLayout, textInputLayout2, textInputEditText, textInputEditText2);
                            // The builder is owned by the activity and is reused on every tap;
                            // view, title and both buttons are overwritten each time, so no
                            // settings from an earlier open carry over.
                            MaterialAlertDialogBuilder builder = mainActivity.dialog;
                            if (builder != null) {
                                AlertController.AlertParams params = builder.P;
                                params.mView = layoutBinding.root;
                                params.mTitle = "Add bookmark";
                                // Code 0 of SaveBookmarkListener is wired to the Add button and
                                // code 1 to Cancel.
                                SaveBookmarkListener saveBookmarkListener = new SaveBookmarkListener(mainActivity, 0);
                                params.mPositiveButtonText = "Add";
                                params.mPositiveButtonListener = saveBookmarkListener;
                                SaveBookmarkListener saveBookmarkListener2 = new SaveBookmarkListener(mainActivity, 1);
                                params.mNegativeButtonText = "Cancel";
                                params.mNegativeButtonListener = saveBookmarkListener2;
                                // The alert is shown first and the bottom sheet is dismissed after
                                // it.
                                builder.create().show();
                                dialog.dismiss();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                    }
                }
            }
            // This point is reached only when a lookup returned null, and id then holds the first
            // lookup that failed. For example, if title is missing, id is R.id.title and the
            // message ends with that resource's full name.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        MainActivity mainActivity2 = (MainActivity) this.owner;
        BottomSheetDialog dialog = (BottomSheetDialog) this.argument;
        Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Code 0: the binding is read again before each use, and an unset binding throws instead
        // of being skipped.
        MainLayoutBinding mainLayoutBinding = mainActivity2.binding;
        if (mainLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainLayoutBinding.searchLayout.setVisibility(View.VISIBLE);
        MainLayoutBinding mainLayoutBinding2 = mainActivity2.binding;
        if (mainLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainLayoutBinding2.bottomBarLayout.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
