/*
 * Runs a tabbed browser screen: each tab is a WebView stacked in the search bar's container and
 * kept in the static TabHolder list, and selectTab leaves only the tab at currentTabIndex visible.
 * onCreate binds the views, wires the buttons to listener objects built with this activity, hooks
 * the history LiveData to the search suggestions and opens the first tab. Typed text goes through
 * loadUrl. Each finished page updates the address line and, outside private mode, hands a history
 * entry to a coroutine. Bookmarks, sharing, copying and the link menu build on the current
 * WebView.
 */
package com.quaranix.b_browser.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.b_browser.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.binding.LayoutBinding;
import app.model.Bookmark;
import app.model.HistoryItem;
import app.ui.BottomSheetBinding;
import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;
import app.ui.TripleHolder;
import app.ui.list.ItemClickListener;
import app.ui.list.SuggestionAdapter;
import app.ui2.BookmarksViewModel;
import app.ui2.BrowserClickListener;
import app.ui2.DetailViewModel;
import app.ui2.EditorActionListener;
import app.ui2.InsertHistoryCoroutine;
import app.ui2.SearchTextWatcher;
import app.ui2.SheetListener;
import app.ui2.TabCloseListener;
import app.ui2.UrlMenuClickListener;
import app.ui2.ViewModelFactory;
import app.ui2.WebViewLongClickListener;
import data.BrowserRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * The browser's main screen: one WebView per tab in the search bar's container, the panels of the
 * main layout and the bottom sheet menu.
 */
public final class MainActivity extends AppCompatActivity {
    public static int state;

    public MainLayoutBinding binding;
    public SearchBarBinding binding2;
    public BottomSheetBinding bindingBottom;
    public LayoutBinding bind;
    public MaterialAlertDialogBuilder dialog;
    public SearchAdapter tabsAdapter;
    /**
     * Index into TabHolder.tabs of the shown tab; getCurrentWebView reads it, so it must stay
     * within the list's bounds.
     */
    public int currentTabIndex;
    public InterstitialAd interstitialAd;
    public List<Bookmark> bookmarks = new ArrayList<>();
    public List<HistoryItem> historyItems = new ArrayList<>();
    /** 1 while private mode is off, 2 while it is on. */
    public int privateModeState = Global.privateMode ? 2 : 1;
    private BrowserRepository repository;

    /** The open tabs, in the order of the tab list. */
    public static final class TabHolder {
        /**
         * Static, so the list outlives a single activity instance; onCreate clears it before
         * opening the first tab.
         */
        public static final ArrayList<TabItem> tabs = new ArrayList<>();
    }

    /** One open tab and its WebView. */
    public static final class TabItem {
        public final WebView webView;

        TabItem(WebView webView) {
            this.webView = webView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = new BrowserRepository(this);
        // Inflated with no parent, then attached by setContentView below; the root is cast to
        // CoordinatorLayout for the main binding.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        // The search bar binding comes first because the main binding takes binding2 and its
        // tabNumberText as arguments.
        binding2 = SearchBarBinding.bind(root.findViewById(R.id.searchBar));
        // Each argument fills one slot of MainLayoutBinding; slots passed null stay null.
        binding = new MainLayoutBinding((CoordinatorLayout) root, null, null,
                root.findViewById(R.id.addFab), null, root.findViewById(R.id.backButton),
                root.findViewById(R.id.topBarLayout), null, root.findViewById(R.id.backMultiplePages),
                null, null, null, null, null, binding2.tabNumberText, null, null, null, null, null, null,
                root.findViewById(R.id.bottomBarLayout), null, null, root.findViewById(R.id.actionButton),
                root.findViewById(R.id.searchLayout), null, root.findViewById(R.id.closeButton),
                root.findViewById(R.id.titleText), root.findViewById(R.id.urlText), null,
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.tabsLayout), null, binding2,
                root.findViewById(R.id.emptyStateLayout), root.findViewById(R.id.tabsList),
                root.findViewById(R.id.bookmarksList), root.findViewById(R.id.historyList),
                root.findViewById(R.id.itemsList), null, root.findViewById(R.id.historyLayout), null, null,
                root.findViewById(R.id.homeButton), root.findViewById(R.id.navigationLayout),
                null, null, null, null, null);
        setContentView(root);
        // The bottom sheet layout is inflated once here, and its binding keeps those views for
        // later use.
        bindingBottom = new BottomSheetBinding(getLayoutInflater().inflate(R.layout.bottom_sheet, null));
        dialog = new MaterialAlertDialogBuilder(this);

        // Each button gets its own BrowserClickListener; the listeners differ only in the int
        // passed along with the activity.
        binding2.backArrow.setOnClickListener(new BrowserClickListener(this, 0));
        binding2.forwardArrow.setOnClickListener(new BrowserClickListener(this, 2));
        binding2.showTabsLayout.setOnClickListener(new BrowserClickListener(this, 3));
        binding.addFab.setOnClickListener(new BrowserClickListener(this, 4));
        binding2.searchRefreshButton.setOnClickListener(new BrowserClickListener(this, 5));
        binding2.homeButton.setOnClickListener(new BrowserClickListener(this, 6));
        binding.closeButton.setOnClickListener(new BrowserClickListener(this, 7));
        binding.backButton.setOnClickListener(new BrowserClickListener(this, 8));
        binding.backMultiplePages.setOnClickListener(new BrowserClickListener(this, 9));
        binding.homeButton.setOnClickListener(new BrowserClickListener(this, 10));
        binding2.searchButton.setOnClickListener(new BrowserClickListener(this, 11));
        root.findViewById(R.id.searchButton2).setOnClickListener(new BrowserClickListener(this, 12));
        root.findViewById(R.id.clearHistory).setOnClickListener(new BrowserClickListener(this, 1));
        binding.actionButton.setOnClickListener(new TabCloseListener(this, 0, 1));
        binding2.searchTextInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        binding2.searchTextInputEdit.setOnEditorActionListener(new EditorActionListener(this, 1));
        binding2.searchTextInput.addTextChangedListener(new SearchTextWatcher(this));
        binding2.moreButton.setOnClickListener(new SheetListener(this, new BottomSheetDialog(this), 0));

        // The adapter gets the full history from the observer below and filters it against the
        // text typed into searchTextInput.
        SuggestionAdapter suggestions = new SuggestionAdapter(this);
        binding2.searchTextInput.setAdapter(suggestions);
        binding2.searchTextInput.setOnItemClickListener(new app.ui2.SuggestionClickListener(suggestions, this));
        // With the activity as lifecycle owner, history is delivered only while the activity is
        // started, and the observer is removed when it is destroyed.
        getDetailViewModel().repository.database.getHistoryDao().getHistory().observe(this, suggestions);

        // Clearing drops WebViews left by an earlier instance of the activity, so the tab opened
        // next is at index 0.
        TabHolder.tabs.clear();
        openNewTab();
    }

    /**
     * Precondition: at least one tab exists and currentTabIndex is in range, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public WebView getCurrentWebView() {
        return TabHolder.tabs.get(currentTabIndex).webView;
    }

    /** Brings the page content back in front with this WebView shown. */
    public void showWebView(WebView webView) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
    }

    /** Loads a web address as it is (https:// added without a scheme), any other text as a search. */
    public void loadUrl(String text, WebView webView) {
        String query = text.trim();
        String url;
        if (query.contains("://")) {
            url = query;
        } else if (Patterns.WEB_URL.matcher(query).matches()) {
            url = "https://" + query;
        } else {
            try {
                url = "https://www.google.com/search?q=" + URLEncoder.encode(query, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw new AssertionError(e);
            }
        }
        // The content layout and the WebView are made visible before the load starts.
        showWebView(webView);
        webView.loadUrl(url);
    }

    /** Appends a tab with a new WebView; the tab list and count follow. */
    public void addTab() {
        WebView webView = new WebView(this);
        // JavaScript is enabled for every tab.
        webView.getSettings().setJavaScriptEnabled(true);
        // The client sends each finished load to pageFinished along with that tab's own WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished(view, url);
            }
        });
        webView.setOnLongClickListener(new WebViewLongClickListener(this));
        // Added at child index 0 with MATCH_PARENT (-1) width and height, so each new WebView
        // fills the container beneath the existing ones; visibility, not stacking order, decides
        // which one shows.
        binding2.webViewContainer.addView(webView, 0, new ViewGroup.LayoutParams(-1, -1));
        // The tab joins the list only after its view is in the container, and the count shown
        // comes from the list size.
        TabHolder.tabs.add(new TabItem(webView));
        updateTabCount(TabHolder.tabs.size());
    }

    /** Shows the tab at index and hides the others. */
    public void selectTab(int index) {
        // index must be within the list; one outside it hides every WebView and makes later
        // getCurrentWebView calls throw.
        currentTabIndex = index;
        for (int i = 0; i < TabHolder.tabs.size(); i++) {
            // Example: with three tabs, selectTab(1) shows tab 1 and sets tabs 0 and 2 to GONE.
            TabHolder.tabs.get(i).webView.setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    public void updateTabCount(int count) {
        binding2.tabNumberText.setText(String.valueOf(count));
    }

    public void openNewTab() {
        addTab();
        // The new tab is always last, so size - 1 selects it; for the first tab that is index 0.
        selectTab(TabHolder.tabs.size() - 1);
    }

    public static void openInNewTab(MainActivity activity, String url) {
        activity.openNewTab();
        // getCurrentWebView now returns the tab just opened, so the url loads there and not in the
        // tab shown before.
        activity.loadUrl(url, activity.getCurrentWebView());
    }

    void pageFinished(WebView view, String url) {
        // This runs for any tab that finishes loading, shown or not, and each time replaces the
        // address text and its click listener with the new url.
        binding.urlText.setText(url);
        binding.urlText.setOnClickListener(new SheetListener(this, url));
        // In private mode nothing is recorded; only the address line changes.
        if (!Global.privateMode) {
            // A null page title falls back to the url, so the entry always has a title string.
            String title = view.getTitle() == null ? url : view.getTitle();
            HistoryItem item = new HistoryItem(title, url, now());
            // GlobalScope ties the coroutine to no lifecycle, so it keeps running if the activity
            // is destroyed; it passes the item and the detail view model to
            // InsertHistoryCoroutine.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                    new InsertHistoryCoroutine(getDetailViewModel(), item).run(continuation));
        }
    }

    static String now() {
        // Uses the default locale and time zone: two-digit day and month, four-digit year, 24-hour
        // time, then the AM/PM marker and the zone name. The result is stored as text, and the
        // DAOs order rows by id, not by this string.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aaa z").format(Calendar.getInstance().getTime());
    }

    /** A url of null bookmarks the current page. */
    public void addBookmark(String url, String title) {
        // With url null the current page's address is used, and if title is also null that address
        // doubles as the title.
        String address = url == null ? getCurrentWebView().getUrl() : url;
        getBookmarksViewModel().insert(new Bookmark(title == null ? address : title, address, now()));
    }

    /** The long-press menu for a link, or for an image's source when there is no link. */
    public void showLinkOptions(String link, String image) {
        // The link takes precedence; the image source is used only when link is null.
        String address = link != null ? link : image;
        // The listener receives the index of the chosen label, so the order of these five labels
        // must match what UrlMenuClickListener does with each index; the title passed is the
        // current page's, not the link's.
        new AlertDialog.Builder(this).setTitle(address)
                .setItems(new String[]{"Open", "Copy link", "Open in new tab", "Download", "Bookmark"},
                        new UrlMenuClickListener(this, address, getCurrentWebView().getTitle()))
                .show();
    }

    /** Shares the given address. */
    public void share(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        // A chooser is shown every time, even when the user has set a default app for sharing
        // text.
        startActivity(Intent.createChooser(intent, "Share URL"));
    }

    public void copyToClipboard(String url) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "URL" is only the clip's label; the copied text is url itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("URL", url));
    }

    public BookmarksViewModel getBookmarksViewModel() {
        // ViewModelProvider returns the instance already kept in this activity's ViewModelStore,
        // so the factory matters only on the first call, and later calls get the same
        // BookmarksViewModel.
        return new ViewModelProvider(this, new ViewModelFactory(repository)).get(BookmarksViewModel.class);
    }

    public DetailViewModel getDetailViewModel() {
        // This factory also receives the activity; as with bookmarks, one DetailViewModel is
        // created and then reused for the activity.
        return new ViewModelProvider(this, new ViewModelFactory(repository, this)).get(DetailViewModel.class);
    }

    /** The tab list: one row per tab with its page title and address. */
    public final class SearchAdapter extends RecyclerView.Adapter {
        /**
         * Kept by reference, not copied, so each bind reads the list as it is at that moment.
         */
        public final List<TabItem> tabs;

        public SearchAdapter(List<TabItem> tabs) {
            this.tabs = tabs;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_item, parent, false);
            // TripleHolder slots: the row root first, the title second and the url third;
            // onBindViewHolder casts the second and third slots in that order, and the close view
            // is also passed on for SearchHolder.
            return new SearchHolder(new TripleHolder((RelativeLayout) row, row.findViewById(R.id.tabTitle),
                    row.findViewById(R.id.tabUrl), row.findViewById(R.id.closeTab), null,
                    row.findViewById(R.id.closeTabLayout)), row.findViewById(R.id.closeTab));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            SearchHolder holder = (SearchHolder) viewHolder;
            // getTitle and getUrl can be null before the first load, and TextView shows null as
            // empty text.
            WebView webView = tabs.get(position).webView;
            ((TextView) holder.binding.secondValue).setText(webView.getTitle());
            ((MaterialTextView) holder.binding.thirdValue).setText(webView.getUrl());
            // Both listeners keep the position from bind time, so after tabs changes the adapter
            // must be notified and the rows re-bound to carry current positions.
            holder.itemView.setOnClickListener(new ItemClickListener(MainActivity.this, position, holder));
            holder.close.setOnClickListener(new TabCloseListener(MainActivity.this, position, 0));
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        public final class SearchHolder extends RecyclerView.ViewHolder {
            public final TripleHolder binding;
            public final View close;

            SearchHolder(TripleHolder binding, View close) {
                // The row root becomes itemView, which is the view onBindViewHolder gives the
                // click listener.
                super((View) binding.firstValue);
                this.binding = binding;
                this.close = close;
            }
        }
    }
}
