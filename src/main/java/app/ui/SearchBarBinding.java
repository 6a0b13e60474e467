/*
 * View binding for the search bar layout: bind looks up each required child of a root view by id
 * and builds the binding only when all of them are present. The lookups run in a fixed order, and
 * each one records its id before searching, so when a view is missing the last recorded id names
 * it in the exception. The constructor copies the found views into final fields and renames two of
 * them: the app bar becomes searchBar and searchView2Layout becomes webViewContainer. getRoot
 * returns the root that was cast to CoordinatorLayout inside bind.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.b_browser.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SearchBarBinding {
    /**
     * Found under R.id.addView, not R.id.adView; the two are separate lookups.
     */
    public final ConstraintLayout adContainer;
    public final ImageButton backArrow;
    public final ImageButton forwardArrow;
    public final ImageButton homeButton;
    public final ConstraintLayout logoLayout;
    /**
     * Found under R.id.more.
     */
    public final ImageButton moreButton;
    /**
     * Found under R.id.number_tab.
     */
    public final MaterialTextView tabNumberText;
    public final LinearProgressIndicator progressBar;
    public final AppCompatImageButton searchButton;
    public final AppCompatImageButton searchRefreshButton;
    /**
     * Found under R.id.searchTextInput, while searchTextInputEdit below comes from
     * R.id.searchTextInput2.
     */
    public final MaterialAutoCompleteTextView searchTextInput;
    public final TextInputEditText searchTextInputEdit;
    /**
     * Found under R.id.search_view2, a TextInputLayout, not the ConstraintLayout
     * R.id.searchView2Layout.
     */
    public final TextInputLayout searchInputLayout;
    /**
     * Found under R.id.show_tabs.
     */
    public final LinearLayout showTabsLayout;
    /**
     * Found under R.id.webviews.
     */
    public final WebView webViews;
    /**
     * The root view passed to bind itself, not a child looked up by id.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout searchBar;
    public final ConstraintLayout webViewContainer;


    /**
     * Takes every view found by bind, but keeps only the fields declared above; adView,
     * bottomAppBar, main, imageView and toolbar are dropped.
     */
    public SearchBarBinding(
                            CoordinatorLayout rootView,
                            AdView adView,
             ConstraintLayout adContainer, AppBarLayout appBarLayout, ImageButton backArrow, BottomNavigationView bottomAppBar, CoordinatorLayout main, ImageButton forwardArrow, ImageButton homeButton, ImageView imageView, ConstraintLayout logoLayout, ImageButton moreButton, MaterialTextView tabNumberText,
                            LinearProgressIndicator progressBar, AppCompatImageButton searchButton, AppCompatImageButton searchRefreshButton,
                            MaterialAutoCompleteTextView searchTextInput, TextInputEditText searchTextInputEdit, TextInputLayout searchInputLayout, ConstraintLayout searchView2Layout,
                            LinearLayout showTabsLayout, MaterialToolbar toolbar, WebView webViews) {
        this.adContainer = adContainer;
        this.backArrow = backArrow;
        this.forwardArrow = forwardArrow;
        this.homeButton = homeButton;
        this.logoLayout = logoLayout;
        this.moreButton = moreButton;
        this.tabNumberText = tabNumberText;
        this.progressBar = progressBar;
        this.searchButton = searchButton;
        this.searchRefreshButton = searchRefreshButton;
        this.searchTextInput = searchTextInput;
        this.searchTextInputEdit = searchTextInputEdit;
        this.searchInputLayout = searchInputLayout;
        this.showTabsLayout = showTabsLayout;
        this.webViews = webViews;
        this.rootView = rootView;
        // searchBar takes the AppBarLayout found under R.id.appbar.
        this.searchBar = appBarLayout;
        // webViewContainer takes the ConstraintLayout found under R.id.searchView2Layout.
        this.webViewContainer = searchView2Layout;
    }

    /**
     * Returns the root stored at construction; for a binding made by bind, this is the same object
     * that was passed to bind.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Checks ids in this order: adView, addView, appbar, back_arrow, bottomAppBar, forward_arrow,
     * home_button, imageView2, logoLayout, more, number_tab, progress_bar, search_button,
     * search_refresh, searchTextInput, searchTextInput2, search_view2, searchView2Layout,
     * show_tabs, toolbar, webviews. The first one not found ends the search, and bind never
     * returns null: it either returns a binding or throws.
     */
    public static SearchBarBinding bind(View view) {
        // id is updated before every lookup, so when the nesting falls through it holds the first
        // missing id; e.g. if adView is found but R.id.addView is not, the exception names the
        // addView resource.
        int id = R.id.adView;
        // findChildViewById is generic, so the target type comes from the variable being assigned;
        // a view with a matching id but another class fails with ClassCastException at the
        // assignment instead of yielding null.
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.addView;
            ConstraintLayout adContainer= ViewBindings.findChildViewById(view, R.id.addView);
            if (adContainer != null) {
            id = R.id.appbar;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appbar);
            if (appBarLayout != null) {
                id = R.id.back_arrow;
                ImageButton backArrow = ViewBindings.findChildViewById(view, R.id.back_arrow);
                if (backArrow != null) {
                    // Every lookup is required, including bottomAppBar, imageView2 and toolbar,
                    // which the binding keeps no field for; a layout that lacks any of them fails.
                    id = R.id.bottomAppBar;
                    BottomNavigationView bottomAppBar = ViewBindings.findChildViewById(view, R.id.bottomAppBar);
                    if (bottomAppBar != null) {
                        // The root is cast only after the first five lookups succeed; if view is
                        // not a CoordinatorLayout, this throws ClassCastException rather than the
                        // missing-view exception.
                        CoordinatorLayout rootView = (CoordinatorLayout) view;
                        id = R.id.forward_arrow;
                        ImageButton forwardArrow = ViewBindings.findChildViewById(view, R.id.forward_arrow);
                        if (forwardArrow != null) {
                            id = R.id.home_button;
                            ImageButton homeButton = ViewBindings.findChildViewById(view, R.id.home_button);
                            if (homeButton != null) {
                                id = R.id.imageView2;
                                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.imageView2);
                                if (imageView2 != null) {
                                    id = R.id.logoLayout;
                                    ConstraintLayout logoLayout = ViewBindings.findChildViewById(view, R.id.logoLayout);
                                    if (logoLayout != null) {
                                        id = R.id.more;
                                        ImageButton more = ViewBindings.findChildViewById(view, R.id.more);
                                        if (more != null) {
                                            id = R.id.number_tab;
                                            MaterialTextView numberTab = ViewBindings.findChildViewById(view, R.id.number_tab);
                                            if (numberTab != null) {
                                                id = R.id.progress_bar;
                                                LinearProgressIndicator progressBar =  ViewBindings.findChildViewById(view, R.id.progress_bar);
                                                if (progressBar != null) {
                                                    id = R.id.search_button;
                                                    AppCompatImageButton searchButton = ViewBindings.findChildViewById(view, R.id.search_button);
                                                    if (searchButton != null) {
                                                        id = R.id.search_refresh;
                                                        AppCompatImageButton searchRefreshButton = ViewBindings.findChildViewById(view, R.id.search_refresh);
                                                        if (searchRefreshButton != null) {
                                                            id = R.id.searchTextInput;
                                                            MaterialAutoCompleteTextView searchTextInput = ViewBindings.findChildViewById(view, R.id.searchTextInput);
                                                            if (searchTextInput != null) {
                                                                id = R.id.searchTextInput2;
                                                                TextInputEditText searchTextInputEdit = ViewBindings.findChildViewById(view, R.id.searchTextInput2);
                                                                if (searchTextInputEdit != null) {
                                                                    id = R.id.search_view2;
                                                                    TextInputLayout searchInputLayout = ViewBindings.findChildViewById(view, R.id.search_view2);
                                                                    if (searchInputLayout != null) {
                                                                        id = R.id.searchView2Layout;
                                                                        ConstraintLayout searchView2Layout = ViewBindings.findChildViewById(view, R.id.searchView2Layout);
                                                                        if (searchView2Layout != null) {
                                                                            id = R.id.show_tabs;
                                                                            LinearLayout showTabs = ViewBindings.findChildViewById(view, R.id.show_tabs);
                                                                            if (showTabs != null) {
                                                                                id = R.id.toolbar;
                                                                                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.webviews;
                                                                                    WebView webviews = ViewBindings.findChildViewById(view, R.id.webviews);
                                                                                    if (webviews != null) {
                                                                                        // rootView fills both the first parameter and the
                                                                                        // main parameter.
                                                                                        return new SearchBarBinding(
                                                                                                rootView,
                                                                                                adView,

                                                                                                adContainer, appBarLayout, backArrow, bottomAppBar,
                                                                                                rootView, forwardArrow, homeButton,imageView2, logoLayout,
                                                                                                more, numberTab, progressBar, searchButton, searchRefreshButton, searchTextInput,
                                                                                                searchTextInputEdit, searchInputLayout, searchView2Layout, showTabs, toolbar, webviews);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
          }
        }

        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // full resource name, e.g. a missing R.id.more gives a name ending in id/more.
        String resourceName = view.getResources().getResourceName(id);
        // A layout that lacks a required view fails with NullPointerException and this message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
