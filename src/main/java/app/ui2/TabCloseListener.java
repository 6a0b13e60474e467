/*
 * Closes one browser tab, or every tab, when a close control is clicked, then rebuilds the screen
 * around whichever tab is current. Both branches first call selectTab with position, then remove
 * and destroy web views and keep currentTabIndex within the shared MainActivity.TabHolder.tabs
 * list. When no tab is left, a new one is added at index 0 and the empty-state view gives way to
 * the search input, ad container and logo. Finally the current web view is shown and focused, its
 * URL goes into the search field, the tab count is updated and the tabs adapter is refreshed.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.b_browser.ui.MainActivity;

import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabCloseListener implements View.OnClickListener {

    /**
     * 0 closes only the tab at position; any other value closes all tabs.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * Index in TabHolder.tabs that is passed to selectTab before closing.
     */
    public final int position;

    public TabCloseListener(MainActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainActivity activity = this.activity;
                int position = this.position;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The removal below uses currentTabIndex and getCurrentWebView, so it acts on
                // whichever tab selectTab(position) leaves current.
                activity.selectTab(position);
                // The tab's view is taken out of the container and destroyed.
                SearchBarBinding binding = activity.binding2;
                if (binding != null) {
                    binding.webViewContainer.removeView(activity.getCurrentWebView());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                // The view is detached and destroyed before the list entry is removed, while
                // currentTabIndex still points at that tab.
                activity.getCurrentWebView().destroy();
                // Removes the closed tab's entry at currentTabIndex.
                MainActivity.TabHolder.tabs.remove(activity.currentTabIndex);
                // The index is kept in range after the removal: with three tabs and index 2
                // closed, the size becomes 2, so the index moves to 1; closing the only tab gives
                // size 0 and index -1.
                if (activity.currentTabIndex >= MainActivity.TabHolder.tabs.size()) {
                    activity.currentTabIndex = MainActivity.TabHolder.tabs.size() - 1;
                }
                // -1 means no tab remains, so one is added and made current, and the start screen
                // with search input, ad container and logo replaces the empty state.
                if (activity.currentTabIndex == -1) {
                    activity.addTab();
                    activity.currentTabIndex = 0;
                    MainLayoutBinding mainBinding = activity.binding;
                    if (mainBinding != null) {
                        mainBinding.emptyStateLayout.setVisibility(View.GONE);
                        SearchBarBinding searchBinding = activity.binding2;
                        if (searchBinding != null) {
                            searchBinding.searchInputLayout.setVisibility(View.VISIBLE);
                            searchBinding = activity.binding2;
                            if (searchBinding != null) {
                                searchBinding.adContainer.setVisibility(View.VISIBLE);
                                searchBinding = activity.binding2;
                                if (searchBinding != null) {
                                    searchBinding.logoLayout.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding2");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The tab that is now current is made visible.
                activity.getCurrentWebView().setVisibility(View.VISIBLE);
                // The new current tab's URL is put in the search field, and updateTabCount gets
                // the list size after the close.
                SearchBarBinding searchBinding = activity.binding2;
                if (searchBinding != null) {
                    searchBinding.searchTextInput.setText(activity.getCurrentWebView().getUrl());
                    activity.updateTabCount(MainActivity.TabHolder.tabs.size());
                    activity.getCurrentWebView().requestFocus();
                    // A null tabs adapter is skipped; otherwise notifyDataSetChanged rebinds the
                    // whole tab list.
                    RecyclerView.Adapter adapter = activity.tabsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                throw null;
            }
            default: {
                MainActivity activity2 = this.activity;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.selectTab(position2);
                // Every tab's view is taken out of the container and destroyed before the list is
                // cleared.
                for (MainActivity.TabItem tab : MainActivity.TabHolder.tabs) {
                    // The loop only reads the list, so clearing it after the loop avoids changing
                    // it while it is being iterated.
                    SearchBarBinding binding = activity2.binding2;
                    if (binding != null) {
                        binding.webViewContainer.removeView(tab.webView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    tab.webView.destroy();
                }
                MainActivity.TabHolder.tabs.clear();
                // After clear() the size is 0, so any non-negative currentTabIndex becomes -1, and
                // the branch below then adds a fresh tab at index 0.
                if (activity2.currentTabIndex >= MainActivity.TabHolder.tabs.size()) {
                    activity2.currentTabIndex = MainActivity.TabHolder.tabs.size() - 1;
                }
                if (activity2.currentTabIndex == -1) {
                    activity2.addTab();
                    activity2.currentTabIndex = 0;
                    MainLayoutBinding mainBinding = activity2.binding;
                    if (mainBinding != null) {
                        mainBinding.emptyStateLayout.setVisibility(View.GONE);
                        SearchBarBinding searchBinding = activity2.binding2;
                        if (searchBinding != null) {
                            searchBinding.searchInputLayout.setVisibility(View.VISIBLE);
                            searchBinding = activity2.binding2;
                            if (searchBinding != null) {
                                searchBinding.adContainer.setVisibility(View.VISIBLE);
                                searchBinding = activity2.binding2;
                                if (searchBinding != null) {
                                    searchBinding.logoLayout.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding2");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // From here the steps match the single-close branch: the current tab is shown, its
                // URL fills the search field, and the tab count is updated from the list size.
                activity2.getCurrentWebView().setVisibility(View.VISIBLE);
                SearchBarBinding searchBinding2 = activity2.binding2;
                if (searchBinding2 != null) {
                    searchBinding2.searchTextInput.setText(activity2.getCurrentWebView().getUrl());
                    activity2.updateTabCount(MainActivity.TabHolder.tabs.size());
                    activity2.getCurrentWebView().requestFocus();
                    RecyclerView.Adapter adapter2 = activity2.tabsAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                throw null;
            }
        }
    }
}
