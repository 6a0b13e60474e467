package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quaranix.b_browser.ui.MainActivity;

import app.ui.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches between the search and refresh buttons according to whether searchTextInput holds any
 * text.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public SearchTextWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only the null check runs here; the work happens in onTextChanged.
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }


    /*
     * This method is called to notify you that, within s, the count characters
     * beginning at start have just replaced old text of length before.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");

        SearchBarBinding binding = this.activity.binding2;
        if (binding != null) {
            // The field is read again instead of using charSequence, so the result holds only if
            // this watcher is attached to searchTextInput.
            String text = binding.searchTextInput.getText().toString();
            if (!Intrinsics.areEqual(text, "")) {
                SearchBarBinding binding2 = this.activity.binding2;
                if (binding2 != null) {
                    // Any text, even whitespace, shows the search button (0 is VISIBLE) and hides
                    // refresh (8 is GONE).
                    binding2.searchButton.setVisibility(View.VISIBLE);
                    SearchBarBinding binding3 = this.activity.binding2;
                    if (binding3 != null) {
                        binding3.searchRefreshButton.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
            } else {

                /*
                 * When the search text is empty the search button is hidden and the
                 * search-refresh button is shown
                 */
                SearchBarBinding binding4 = this.activity.binding2;
                if (binding4 != null) {
                    binding4.searchButton.setVisibility(View.GONE);
                    SearchBarBinding binding5 = this.activity.binding2;
                    if (binding5 != null) {
                        binding5.searchRefreshButton.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
            }

            /*
             * Search text is the user input in the search layout on the main screen
             *
             * The whole search text gets selected whenever the search text input gains focus
             */
            SearchBarBinding binding6 = this.activity.binding2;
            if (binding6 != null) {
                // This sets the same flag on every keystroke and has no effect on text that is
                // already shown.
                binding6.searchTextInput.setSelectAllOnFocus(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding2");
            throw null;
        }
    }
}
