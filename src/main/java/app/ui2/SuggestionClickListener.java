package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.quaranix.b_browser.ui.MainActivity;

import app.model.HistoryItem;
import app.ui.SearchBarBinding;
import app.ui.list.SuggestionAdapter;
import app.util.BrowserHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* Class Details:
This class details the actions of each suggested item on the search suggestion list(rely on
their index in the search suggestion list)
*/
public final class SuggestionClickListener implements AdapterView.OnItemClickListener {

    public final  SuggestionAdapter adapter;
    public final  MainActivity activity;

    public SuggestionClickListener(SuggestionAdapter adapter, MainActivity activity){
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id){
        // The fields are copied into locals so the body reads as a self-contained handler.
        SuggestionAdapter adapter = this.adapter;
        MainActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // index is the clicked row and is used directly against the adapter's items, so the list
        // must not change between layout and click.
        HistoryItem historyItem = adapter.items.get(index);
        Intrinsics.checkNotNull(historyItem);

        /*
        query stores the suggested item name from the suggested list
         */
        String query = StringsKt.replace(historyItem.title, " - Google Search", "", false);

        /*
        Then here the item is loaded in the current web view
         */
        activity.loadUrl(query, activity.getCurrentWebView());

        /*
        The search text input shows the searched item
         */
        SearchBarBinding binding = activity.binding2;
        // A missing binding2 ends the handler here, before anything is hidden, but after the page
        // has already been loaded.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding2");
            throw null;
        }
        binding.searchTextInput.setText(query);

        /*
        binding is used to set the visibility of the search input to gone
        */
        binding = activity.binding2;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding2");
            throw null;
        }
        // The panels are hidden so the loaded page is no longer covered.
        binding.searchInputLayout.setVisibility(View.GONE);

        /*
        binding is used to set the visibility of the ad container to gone
         */
        binding = activity.binding2;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding2");
            throw null;
        }
        binding.adContainer.setVisibility(View.GONE);

        /*
        binding is used to set the visibility of the logo layout to gone
         */
        binding = activity.binding2;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding2");
            throw null;
        }
        binding.logoLayout.setVisibility(View.GONE);

        // The keyboard is hidden last, after the input text has been set.
        BrowserHelper.hideKeyboard(activity);

    }
}
