/*
 * Routes every click on the main browser screen to one behaviour, chosen by an integer action
 * code. Codes 0 to 12 are built with the MainActivity as target and act on its current WebView,
 * its two view bindings (binding and binding2) and its tab state. Code 13 is built with a bottom
 * sheet dialog and only dismisses it. Each branch first casts target back to the type its
 * constructor stored. Branches that touch a binding read it again before every use and throw
 * UninitializedPropertyAccessException while it is unset. Many branches come in pairs: 3 opens the
 * tab panel and 4 adds a tab and closes it; 7 to 10 each bring back the bottom bar while hiding
 * one panel; 11 and 12 submit text from two different search fields.
 */
package app.ui2;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;
import app.util.BrowserHelper;

import com.quaranix.b_browser.R;
import com.quaranix.b_browser.ui.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;


/**
 * Click handler for the main screen; the action code selects what happens.
 * Action 13 dismisses a bottom sheet dialog.
 */
public final class BrowserClickListener implements View.OnClickListener {

    /**
     * Chooses the switch arm in onClick; any code outside 0 to 12 falls to the default arm, which
     * treats target as a BottomSheetDialog.
     */
    public final int action;
    /**
     * Holds either the MainActivity (codes 0 to 12) or the BottomSheetDialog (code 13); it is
     * typed Object so one field serves both constructors.
     */
    public final Object target;

    /**
     * The switch has only a default arm, so target is the activity for every code passed to this
     * constructor.
     */
    public BrowserClickListener(MainActivity activity, int action) {
        this.action = action;
        switch (action) {
            default:
                this.target = activity;
                break;
        }
    }

    /**
     * Dialog-only constructor; its fixed code 13 matches no numbered case, so clicks always reach
     * the default arm.
     */
    public BrowserClickListener(BottomSheetDialog dialog) {
        this.action = 13;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Code 0 is back navigation in the current WebView; when canGoBack is false the click
            // does nothing.
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.getCurrentWebView().canGoBack()) {
                    activity.getCurrentWebView().goBack();
                    return;
                }
                return;
            case 1:
                MainActivity activity2 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Code 1 launches ClearHistoryCoroutine on GlobalScope with the detail view model.
                // The work is not tied to the activity's lifecycle, and the click returns before
                // it finishes.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearHistoryCoroutine(activity2.getDetailViewModel()).run(continuation));
                return;
            case 2:
                // Code 2 is forward navigation, ignored when the current WebView has no forward
                // entry.
                MainActivity activity3 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                if (activity3.getCurrentWebView().canGoForward()) {
                    activity3.getCurrentWebView().goForward();
                    return;
                }
                return;
            case 3:
                // Code 3 rebuilds the tab list on every open. It sets a new layout manager and a
                // new SearchAdapter over the shared TabHolder.tabs list, so the list always shows
                // the current tabs.
                MainActivity activity4 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Span count 1 with vertical orientation makes the tab grid a single-column list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity4, 1, RecyclerView.VERTICAL, false);
                MainLayoutBinding mainLayoutBinding = activity4.binding;
                if (mainLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding.tabsList.setLayoutManager(gridLayoutManager);
                ArrayList<MainActivity.TabItem> arrayList = MainActivity.TabHolder.tabs;
                MainActivity.SearchAdapter tabsAdapter = activity4.new SearchAdapter(arrayList);
                // The adapter is stored on the activity before it is attached, so the
                // notifyChanged call below and other code in the activity reach this same
                // instance.
                activity4.tabsAdapter = tabsAdapter;
                MainLayoutBinding mainLayoutBinding2 = activity4.binding;
                if (mainLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding2.tabsList.setAdapter(tabsAdapter);
                MainLayoutBinding mainLayoutBinding3 = activity4.binding;
                if (mainLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = mainLayoutBinding3.tabsList;
                Context applicationContext = activity4.getApplicationContext();
                // The divider is added on the first open of the tab list only.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL));
                }
                // Reads the field back from the activity rather than the local variable; the null
                // check guards that read.
                RecyclerView.Adapter adapter = activity4.tabsAdapter;
                if (adapter != null) {
                    // Notifies the adapter's registered observers that the whole data set changed,
                    // the same signal notifyDataSetChanged sends.
                    adapter.mObservable.notifyChanged();
                }
                MainLayoutBinding mainLayoutBinding4 = activity4.binding;
                if (mainLayoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scrolls so the selected tab is visible when the panel opens. For example, with
                // five tabs and currentTabIndex 4, the last row is brought into view.
                mainLayoutBinding4.tabsList.scrollToPosition(activity4.currentTabIndex);
                MainLayoutBinding mainLayoutBinding5 = activity4.binding;
                if (mainLayoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The panel is shown before the slide-left animation starts on it.
                mainLayoutBinding5.emptyStateLayout.setVisibility(View.VISIBLE);
                // slide_left plays when the tab panel opens; code 4 plays slide_right on the same
                // panel when it closes.
                Animation loadAnimation = AnimationUtils.loadAnimation(activity4, R.anim.slide_left);
                MainLayoutBinding mainLayoutBinding6 = activity4.binding;
                if (mainLayoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding6.emptyStateLayout.startAnimation(loadAnimation);
                return;
            case 4:
                // Code 4 adds a tab and selects the last index, tabs.size() - 1. For example, when
                // addTab leaves three tabs, selectTab(2) is called.
                MainActivity activity5 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                activity5.addTab();
                activity5.selectTab(MainActivity.TabHolder.tabs.size() - 1);
                MainLayoutBinding mainLayoutBinding7 = activity5.binding;
                if (mainLayoutBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tab panel is hidden while the search bar, ad container and logo are shown
                // again.
                mainLayoutBinding7.emptyStateLayout.setVisibility(View.GONE);
                SearchBarBinding searchBarBinding = activity5.binding2;
                if (searchBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding.searchInputLayout.setVisibility(View.VISIBLE);
                SearchBarBinding searchBarBinding2 = activity5.binding2;
                if (searchBarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding2.adContainer.setVisibility(View.VISIBLE);
                SearchBarBinding searchBarBinding3 = activity5.binding2;
                if (searchBarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding3.logoLayout.setVisibility(View.VISIBLE);
                // The slide_right animation is started on the panel after its visibility has been
                // set to GONE above.
                Animation loadAnimation2 = AnimationUtils.loadAnimation(activity5, R.anim.slide_right);
                MainLayoutBinding mainLayoutBinding8 = activity5.binding;
                if (mainLayoutBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding8.emptyStateLayout.startAnimation(loadAnimation2);
                return;
            case 5:
                // Code 5 is one button that acts as reload or stop. At progress 100 the page
                // reloads; at any lower value, such as 40, the current load is stopped.
                MainActivity activity6 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                int progress = activity6.getCurrentWebView().getProgress();
                WebView w = activity6.getCurrentWebView();
                if (progress == 100) {
                    w.reload();
                    return;
                } else {
                    w.stopLoading();
                    return;
                }
            case 6:
                // Code 6 shows the interstitial ad only if one has been loaded, and otherwise just
                // logs. Every step after the ad check runs in both cases.
                MainActivity activity7 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                InterstitialAd interstitialAd = activity7.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity7);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // The current WebView is told to load the given address whether or not the ad was
                // shown.
                activity7.getCurrentWebView().loadUrl("");
                SearchBarBinding searchBarBinding4 = activity7.binding2;
                if (searchBarBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                // Restores the search bar, ad container and logo in that order, then hides the
                // tabs layout; the tabs layout is not animated here, unlike code 7.
                searchBarBinding4.searchInputLayout.setVisibility(View.VISIBLE);
                SearchBarBinding searchBarBinding5 = activity7.binding2;
                if (searchBarBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding5.adContainer.setVisibility(View.VISIBLE);
                SearchBarBinding searchBarBinding6 = activity7.binding2;
                if (searchBarBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding6.logoLayout.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding9 = activity7.binding;
                if (mainLayoutBinding9 != null) {
                    mainLayoutBinding9.tabsLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                // Code 7 uses the same ad step as code 6, then shows the bottom bar and tab list,
                // hides the tabs layout and plays slide_right on it.
                MainActivity activity8 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                InterstitialAd interstitialAd2 = activity8.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity8);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                MainLayoutBinding mainLayoutBinding10 = activity8.binding;
                if (mainLayoutBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding10.bottomBarLayout.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding11 = activity8.binding;
                if (mainLayoutBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding11.tabsLayout.setVisibility(View.GONE);
                MainLayoutBinding mainLayoutBinding12 = activity8.binding;
                if (mainLayoutBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding12.tabsList.setVisibility(View.VISIBLE);
                Animation loadAnimation3 = AnimationUtils.loadAnimation(activity8, R.anim.slide_right);
                MainLayoutBinding mainLayoutBinding13 = activity8.binding;
                if (mainLayoutBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding13.tabsLayout.startAnimation(loadAnimation3);
                return;
            case 8:
                // Codes 8, 9 and 10 share one pattern: show the bottom bar, hide one panel (here
                // the top bar) and play slide_right on the panel just hidden.
                MainActivity activity9 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                MainLayoutBinding mainLayoutBinding14 = activity9.binding;
                if (mainLayoutBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding14.bottomBarLayout.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding15 = activity9.binding;
                if (mainLayoutBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding15.topBarLayout.setVisibility(View.GONE);
                Animation loadAnimation4 = AnimationUtils.loadAnimation(activity9, R.anim.slide_right);
                MainLayoutBinding mainLayoutBinding16 = activity9.binding;
                if (mainLayoutBinding16 != null) {
                    mainLayoutBinding16.topBarLayout.startAnimation(loadAnimation4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                // Code 9 applies the same pattern to the search layout.
                MainActivity activity10 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                MainLayoutBinding mainLayoutBinding17 = activity10.binding;
                if (mainLayoutBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding17.bottomBarLayout.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding18 = activity10.binding;
                if (mainLayoutBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding18.searchLayout.setVisibility(View.GONE);
                Animation loadAnimation5 = AnimationUtils.loadAnimation(activity10, R.anim.slide_right);
                MainLayoutBinding mainLayoutBinding19 = activity10.binding;
                if (mainLayoutBinding19 != null) {
                    mainLayoutBinding19.searchLayout.startAnimation(loadAnimation5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                // Code 10 applies the same pattern to the navigation layout.
                MainActivity activity11 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity11, "this$0");
                MainLayoutBinding mainLayoutBinding20 = activity11.binding;
                if (mainLayoutBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding20.bottomBarLayout.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding21 = activity11.binding;
                if (mainLayoutBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainLayoutBinding21.navigationLayout.setVisibility(View.GONE);
                Animation loadAnimation6 = AnimationUtils.loadAnimation(activity11, R.anim.slide_right);
                MainLayoutBinding mainLayoutBinding22 = activity11.binding;
                if (mainLayoutBinding22 != null) {
                    mainLayoutBinding22.navigationLayout.startAnimation(loadAnimation6);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                // Code 11 submits the searchTextInput field. The keyboard is hidden first, then
                // the search input layout, ad container and logo are hidden before the text is
                // read.
                MainActivity activity12 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity12, "this$0");
                BrowserHelper.hideKeyboard(activity12);
                SearchBarBinding searchBarBinding7 = activity12.binding2;
                if (searchBarBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding7.searchInputLayout.setVisibility(View.GONE);
                SearchBarBinding searchBarBinding8 = activity12.binding2;
                if (searchBarBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding8.adContainer.setVisibility(View.GONE);
                SearchBarBinding searchBarBinding9 = activity12.binding2;
                if (searchBarBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding9.logoLayout.setVisibility(View.GONE);
                SearchBarBinding searchBarBinding10 = activity12.binding2;
                if (searchBarBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                CharSequence text = searchBarBinding10.searchTextInput.getText();
                // requireNonNull throws NullPointerException if the field holds no text object;
                // empty text passes.
                Objects.requireNonNull(text);
                // Empty input copies the current page URL into the field instead of loading
                // anything. Non-empty input is handed to the activity's loadUrl together with the
                // current WebView.
                if (text.toString().length() == 0) {
                    SearchBarBinding searchBarBinding11 = activity12.binding2;
                    if (searchBarBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    searchBarBinding11.searchTextInput.setText(activity12.getCurrentWebView().getUrl());
                } else {
                    SearchBarBinding searchBarBinding12 = activity12.binding2;
                    if (searchBarBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    activity12.loadUrl(searchBarBinding12.searchTextInput.getText().toString(), activity12.getCurrentWebView());
                }
                SearchBarBinding searchBarBinding13 = activity12.binding2;
                if (searchBarBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                // Clearing runs after both branches; the null check covers getText returning null
                // at this point.
                Editable text2 = searchBarBinding13.searchTextInput.getText();
                if (text2 != null) {
                    text2.clear();
                }
                SearchBarBinding searchBarBinding14 = activity12.binding2;
                if (searchBarBinding14 != null) {
                    // Dropping focus ends editing of the field after the submit.
                    searchBarBinding14.searchTextInput.clearFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
            case 12:
                // Code 12 repeats the code 11 sequence for the searchTextInputEdit field of the
                // same binding.
                MainActivity activity13 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity13, "this$0");
                BrowserHelper.hideKeyboard(activity13);
                SearchBarBinding searchBarBinding15 = activity13.binding2;
                if (searchBarBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding15.searchInputLayout.setVisibility(View.GONE);
                SearchBarBinding searchBarBinding16 = activity13.binding2;
                if (searchBarBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding16.adContainer.setVisibility(View.GONE);
                SearchBarBinding searchBarBinding17 = activity13.binding2;
                if (searchBarBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                searchBarBinding17.logoLayout.setVisibility(View.GONE);
                SearchBarBinding searchBarBinding18 = activity13.binding2;
                if (searchBarBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                Editable text3 = searchBarBinding18.searchTextInputEdit.getText();
                Objects.requireNonNull(text3);
                // String.valueOf turns the Editable into its text; requireNonNull above has
                // already ruled out null.
                if (String.valueOf(text3).length() == 0) {
                    SearchBarBinding searchBarBinding19 = activity13.binding2;
                    if (searchBarBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    searchBarBinding19.searchTextInputEdit.setText(activity13.getCurrentWebView().getUrl());
                } else {
                    SearchBarBinding searchBarBinding20 = activity13.binding2;
                    if (searchBarBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    activity13.loadUrl(String.valueOf(searchBarBinding20.searchTextInputEdit.getText()), activity13.getCurrentWebView());
                }
                SearchBarBinding searchBarBinding21 = activity13.binding2;
                if (searchBarBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
                Editable text4 = searchBarBinding21.searchTextInputEdit.getText();
                if (text4 != null) {
                    text4.clear();
                }
                SearchBarBinding searchBarBinding22 = activity13.binding2;
                if (searchBarBinding22 != null) {
                    searchBarBinding22.searchTextInputEdit.clearFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
            default:
                // Reached for code 13, which the dialog constructor sets; the cast is valid
                // because that constructor stored the dialog.
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
