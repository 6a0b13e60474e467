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
import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;
import app.ui.list.BookmarksAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Shows a bookmark row's popup menu and runs the chosen action: new tab, copy, share or delete.
 */
public final class BookmarkMenuListener implements BookmarksAdapter.BookmarkOptionsListener {

    public final MainActivity activity;
    public final BookmarksAdapter adapter;

    public BookmarkMenuListener(MainActivity activity, BookmarksAdapter adapter) {
        this.activity =activity;
        this.adapter = adapter;
    }

    @Override
    public void onOptionsClick(final int i, String url) {

        Intrinsics.checkNotNullParameter(url, "url");

        //context is used to create the popup menu
        final Context context = activity.getApplicationContext();

        //binding holds the recycler view bookmarks list which is accessed using binding.bookmarksList
        MainLayoutBinding binding = activity.binding;
        if (binding != null) {

            //the recycle view is then stored in the variable recyclerView
            RecyclerView recyclerView = binding.bookmarksList;
            // The message names rvBookmark while the field is bookmarksList; the text is used only
            // in the failure message.
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvBookmark");

            //the options on each of the bookmarked item is then accessed with the help of its id
            View view = ViewGroupKt.get(recyclerView, i).findViewById(R.id.Options);

            /*
             * PopupMenu displays the popup window anchored to the options view of the
             * bookmark item
             */
            final PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.inflate(R.menu.menu_bookmarks);
            final MainActivity mainActivity = activity;
            final BookmarksAdapter bookmarksAdapter = adapter;

            //set setOnMenuItemClickListener helps to select and item on the popupMenu
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                //onMenuItemClick is used to get the details of the item selected on the popMenu
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    //if the menu is not null, get the id of the selected item
                    Integer itemId = menuItem != null ? menuItem.getItemId() : null;
                    // A null menu item matches no id and ends up returning false.
                    if (itemId != null && itemId.intValue() == R.id.new_tab) {
                        // After the URL opens in a new tab, the search screen is hidden and the
                        // bottom bar is shown.
                        MainActivity.openInNewTab(mainActivity, url);
                        //show the bottom bar layout
                        MainLayoutBinding binding = mainActivity.binding;
                        if (binding != null) {
                            binding.bottomBarLayout.setVisibility(View.VISIBLE);
                            //it ensures the second layout(searchbar) is not visible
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
                                            mainBinding.topBarLayout.setVisibility(View.GONE);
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
                        //share the bookmark's url
                        if (itemId != null && itemId.intValue() == R.id.share) {
                            MainActivity shareActivity = mainActivity;
                            shareActivity.share(url);
                            return true;
                        } else if (itemId == null || itemId.intValue() != R.id.delete) {
                            return false;
                        } else {

                            /*
                             * get the selected bookmark from the bookmark adapter items
                             */
                            Bookmark bookmark = bookmarksAdapter.items.get(i);

                            //accessing BookmarksViewModel from MainActivity
                            BookmarksViewModel bookmarksViewModel = mainActivity.getBookmarksViewModel();
                            Intrinsics.checkNotNullParameter(bookmark, "item");

                            /*
                             * delete the bookmark in a coroutine
                             */
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteBookmarkCoroutine(bookmarksViewModel, bookmark).run(continuation));

                        }
                    } else {

                        /*
                         * copy the url
                         */
                        mainActivity.copyToClipboard(url);
                        return true;

                    }
                    // Only the delete path reaches this line.
                    return true;
                }
            });

            //popupMenu.show is the operator that shows the instance of the popup menu
            popupMenu.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
