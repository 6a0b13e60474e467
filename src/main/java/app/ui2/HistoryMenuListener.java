/*
 * Shows the options popup for one entry of the history list and carries out the chosen action.
 * onOptionsClick anchors a PopupMenu to the Options view inside the list row at index i, inflates
 * the history menu, and installs a click listener that captures the activity, the URL, the title
 * and the history item. The listener picks an action from the menu item id: open in a new tab and
 * switch the panels, copy or share the URL, save the entry as a bookmark, or delete it in a
 * background coroutine. Each binding access throws UninitializedPropertyAccessException when the
 * activity's binding field is still null.
 */
package app.ui2;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.b_browser.R;
import com.quaranix.b_browser.ui.MainActivity;

import app.model.Bookmark;
import app.model.HistoryItem;
import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;
import app.ui.list.HistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class HistoryMenuListener implements HistoryAdapter.HistoryOptionsListener {

    public final MainActivity activity;
    public final HistoryAdapter adapter;

    public HistoryMenuListener(MainActivity activity, HistoryAdapter historyAdapter) {
        this.activity = activity;
        this.adapter = historyAdapter;
    }

    @Override
    public void onOptionsClick(final int i, String url, String title) {

        // url and title must be non-null; a null throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        final Context context = activity.getApplicationContext();

        // The popup needs the list view, so an unset binding skips to the throw at the end of the
        // method and no popup is shown.
        MainLayoutBinding binding = activity.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.historyList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHistory");
            // Takes the child view at index i of the list and finds its Options button to anchor
            // the popup; ViewGroupKt.get throws IndexOutOfBoundsException when the list has no
            // child at that index.
            View view = ViewGroupKt.get(recyclerView, i).findViewById(R.id.Options);
            final PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.inflate(R.menu.menu_history);

            final MainActivity mainActivity = activity;
            final HistoryAdapter historyAdapter = adapter;
            // The item is taken when the popup opens, so a list that changes meanwhile does not
            // point the menu at another entry.
            final HistoryItem item = historyAdapter.items.get(i);

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                 @Override
                 public boolean onMenuItemClick(MenuItem menuItem) {
                    // A null menu item gives a null id, which fails every id test below and
                    // reaches return false, so the click is reported as not handled.
                    Integer itemId = menuItem != null ? menuItem.getItemId() : null;
                    if (itemId != null && itemId.intValue() == R.id.new_tab) {

                        // After the URL opens in a new tab, the bottom bar is shown and the search
                        // input, ad container, logo and tabs layout are hidden; true is returned
                        // only once all of them are set.
                        MainActivity.openInNewTab(mainActivity, url);
                        MainLayoutBinding binding = mainActivity.binding;
                        if (binding != null) {
                            binding.bottomBarLayout.setVisibility(View.VISIBLE);
                            SearchBarBinding binding2 = mainActivity.binding2;
                            if (binding2 != null) {
                                binding2.searchInputLayout.setVisibility(View.GONE);
                                binding2 = mainActivity.binding2;
                                if (binding2 != null) {
                                    binding2.adContainer.setVisibility(View.GONE);
                                    binding2 = mainActivity.binding2;
                                    if (binding2 != null) {
                                        binding2.logoLayout.setVisibility(View.GONE);
                                        MainLayoutBinding mainBinding = mainActivity.binding;
                                        if (mainBinding != null) {
                                            mainBinding.tabsLayout.setVisibility(View.GONE);
                                            return true;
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
                    } else if (itemId == null || itemId.intValue() != R.id.copy) {
                        if (itemId == null || itemId.intValue() != R.id.share) {
                            if (itemId == null || itemId.intValue() != R.id.bookmark) {
                                if (itemId == null || itemId.intValue() != R.id.delete) {
                                    return false;
                                }
                                // The coroutine is launched on GlobalScope, so it is not tied to
                                // the activity's lifecycle, and true is returned at once, before
                                // the deletion has run.
                                DetailViewModel viewModel = mainActivity.getDetailViewModel();
                                Intrinsics.checkNotNullParameter(item, "item");
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteHistoryCoroutine(viewModel, item).run(continuation));
                                return true;
                            } else if (mainActivity == null) {
                                throw null;
                            } else {
                                Calendar instance = Calendar.getInstance();
                                // The bookmark's date is the current time in the default time zone
                                // and locale, formatted as day/month/year, 24-hour time, an AM/PM
                                // marker and the zone name.
                                String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aaa z").format(instance.getTime()).toString();
                                // The title and URL passed to onOptionsClick, not those of the
                                // captured item, are stored in the new bookmark.
                                mainActivity.getBookmarksViewModel().insert(new Bookmark(title, url, date));
                                return true;
                            }
                        } else {
                            MainActivity shareActivity = mainActivity;
                            shareActivity.share(url);
                            return true;
                        }
                    } else {
                        mainActivity.copyToClipboard(url);
                        return true;
                    }
                }
            });

            // show() returns at once; the chosen action runs later in the listener.
            popupMenu.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
