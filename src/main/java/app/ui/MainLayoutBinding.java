/*
 * Plain holder for the main screen's views, filled once by its constructor and read by callers
 * through public final fields. It does no lookup of its own: whoever creates it must find each
 * view and pass it in. Nothing is checked for null here, so a null argument simply becomes a null
 * field.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the main screen that callers use; the constructor takes many more views than
 * it keeps, and only the twenty-two assigned below stay reachable.
 */
public final class MainLayoutBinding {
    public final FloatingActionButton addFab;
    public final ImageButton backButton;
    public final ConstraintLayout topBarLayout;
    public final ImageButton backMultiplePages;
    public final MaterialTextView numberTab;
    /**
     * The top-level CoordinatorLayout, passed as the first constructor argument.
     */
    public final CoordinatorLayout rootView;
    public final ConstraintLayout bottomBarLayout;
    public final Button actionButton;
    public final ConstraintLayout searchLayout;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView urlText;
    public final CoordinatorLayout contentLayout;
    public final ConstraintLayout tabsLayout;
    public final ConstraintLayout emptyStateLayout;
    /**
     * tabsList, bookmarksList, historyList and itemsList arrive as four consecutive RecyclerView
     * arguments, so the order at the call site alone decides which list each field holds.
     */
    public final RecyclerView tabsList;
    public final RecyclerView bookmarksList;
    public final RecyclerView historyList;
    public final RecyclerView itemsList;
    public final ConstraintLayout historyLayout;
    public final ImageButton homeButton;
    public final ConstraintLayout navigationLayout;

    /**
     * Many neighbouring parameters share a type, e.g. five BottomNavigationView arguments in a row
     * and runs of ConstraintLayout and CoordinatorLayout. The compiler cannot catch arguments that
     * are swapped among them, so every call must follow this exact order or views end up in the
     * wrong fields without any error.
     */
    public MainLayoutBinding(
            CoordinatorLayout rootView,
            LinearLayout addBookmarkView,
            AdView adView,
            FloatingActionButton addFab,
            ConstraintLayout addTabView,
            ImageButton backButton,
            ConstraintLayout topBarLayout,
            MaterialTextView tabCountText,
            ImageButton backMultiplePages,
            BottomNavigationView bookmarkButton,
            BottomNavigationView bookmarkButton2,
            BottomNavigationView bookmarkButton3,
            BottomNavigationView bookmarkButton4,
            BottomNavigationView bookmarkButton5,
            MaterialTextView numberTab,
            ConstraintLayout bookmarkDownload,
            CoordinatorLayout main,
            CoordinatorLayout mainConstraint,
            CoordinatorLayout nestedScroll,
            CoordinatorLayout rootLayout,
            CoordinatorLayout searchMap,
            ConstraintLayout bottomBarLayout,
            CoordinatorLayout tabMap,
            MaterialCardView cardImage,
            Button actionButton,
            ConstraintLayout searchLayout,
            MaterialTextView qrcodeButton,
            ImageButton closeButton,
            TextView titleText,
            TextView urlText,
            TextView fullscreenTextView,
            CoordinatorLayout contentLayout,
            ConstraintLayout tabsLayout,
            MaterialTextView tabsTitleText,
            SearchBarBinding toolbar, ConstraintLayout emptyStateLayout, RecyclerView tabsList, RecyclerView bookmarksList, RecyclerView historyList, RecyclerView itemsList,
            ConstraintLayout bookmarkLayout, ConstraintLayout historyLayout, ConstraintLayout nightModeLayout, ConstraintLayout sponsorLayout, ImageButton homeButton, ConstraintLayout navigationLayout,
            MaterialTextView sponsorButton, Toolbar toolbarAction, Toolbar toolbarNight, Toolbar toolbarNight2, Toolbar toolbarRefresh
                            ) {
        // Every field is final and set only here, so a binding's views cannot change after
        // construction; a different set of views needs a new binding.
        this.rootView = rootView;
        this.addFab = addFab;
        this.topBarLayout = topBarLayout;
        this.backMultiplePages = backMultiplePages;
        this.numberTab = numberTab;
        this.bottomBarLayout = bottomBarLayout;
        this.actionButton = actionButton;
        this.searchLayout = searchLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.urlText = urlText;
        this.contentLayout = contentLayout;
        this.tabsLayout = tabsLayout;
        // backButton is declared second among the fields but assigned here; the order of
        // assignment makes no difference because each field is set exactly once.
        this.backButton = backButton;
        this.emptyStateLayout = emptyStateLayout;
        this.tabsList = tabsList;
        this.bookmarksList = bookmarksList;
        this.historyList = historyList;
        this.itemsList = itemsList;
        this.historyLayout = historyLayout;
        this.homeButton = homeButton;
        this.navigationLayout = navigationLayout;
    }


}
