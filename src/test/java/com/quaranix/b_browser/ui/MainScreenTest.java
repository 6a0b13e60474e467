/*
 * Checks the main screen by acting on its views as a user would: typing into either search field
 * and firing GO, clicking buttons and tab rows. It then reads MainActivity.TabHolder.tabs, the
 * activity's currentTabIndex, the current page's URL and which views are visible. The activity,
 * page(), loaded() and finish() come from BrowserTest. ProgressWebView replaces
 * WebView.getProgress for every test here, so a test can set the progress that the refresh button
 * sees.
 */
package com.quaranix.b_browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;

@Config(shadows = MainScreenTest.ProgressWebView.class)
public class MainScreenTest extends BrowserTest {
    /** The host's load progress, which Robolectric's WebView does not report. */
    @Implements(WebView.class)
    public static class ProgressWebView extends ShadowWebView {
        /**
         * Static and never reset here, so every WebView reports the one value a test last set; it
         * starts at 0.
         */
        static int progress;

        @Implementation
        protected int getProgress() {
            return progress;
        }
    }

    /**
     * Setting the text and then firing the GO editor action follows the same route as pressing the
     * keyboard's go key.
     */
    private void search(TextView field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    /**
     * Searches in the first field, then hands the current page and the URL that loaded() reports
     * to finish; two calls in a row give the back and forward check its two pages.
     */
    private void visit(String text) {
        search(activity.binding2.searchTextInput, text);
        finish(page(), loaded());
    }

    @Test
    public void startShowsOneBlankTabWithSearchLogoAndAdArea() {
        SearchBarBinding bar = activity.binding2;
        assertEquals(1, MainActivity.TabHolder.tabs.size());
        assertEquals("1", bar.tabNumberText.getText().toString());
        assertNull(page().getUrl());
        assertTrue(page().isShown());
        // isShown needs the view and every ancestor to be visible, so these checks also cover the
        // containers around the fields, the logo and the ad area.
        for (View view : new View[]{bar.searchTextInput, bar.searchTextInputEdit, bar.logoLayout, bar.adContainer}) {
            assertTrue(view.isShown());
        }
    }

    @Test
    public void searchLoadsAddressesAsTheyAreAndOtherTextAsSearch() {
        SearchBarBinding bar = activity.binding2;
        search(bar.searchTextInput, "example.com");
        assertEquals("https://example.com", loaded());
        assertEquals(View.GONE, bar.searchInputLayout.getVisibility());
        assertEquals(View.GONE, bar.logoLayout.getVisibility());
        assertEquals("", bar.searchTextInput.getText().toString());

        // Text that is not an address becomes a Google query encoded as a form: spaces become +
        // and & becomes %26.
        search(bar.searchTextInputEdit, "cats & dogs");
        assertEquals("https://www.google.com/search?q=cats+%26+dogs", loaded());
        assertEquals("", bar.searchTextInputEdit.getText().toString());

        // An address that already has a scheme loads unchanged, and each field also has its own
        // search button.
        bar.searchTextInput.setText("http://example.org/a?b=c");
        bar.searchButton.performClick();
        assertEquals("http://example.org/a?b=c", loaded());
        bar.searchTextInputEdit.setText("news");
        activity.findViewById(com.quaranix.b_browser.R.id.searchButton2).performClick();
        assertEquals("https://www.google.com/search?q=news", loaded());

        // An empty search loads nothing new: loaded() still reports the previous query.
        search(bar.searchTextInput, "");
        bar.searchButton.performClick();
        assertEquals("https://www.google.com/search?q=news", loaded());
    }

    @Test
    public void typingSwapsRefreshForTheSearchButton() {
        SearchBarBinding bar = activity.binding2;
        bar.searchTextInput.setText("a");
        assertEquals(View.VISIBLE, bar.searchButton.getVisibility());
        assertEquals(View.GONE, bar.searchRefreshButton.getVisibility());
        bar.searchTextInput.setText("");
        assertEquals(View.GONE, bar.searchButton.getVisibility());
        assertEquals(View.VISIBLE, bar.searchRefreshButton.getVisibility());
    }

    @Test
    public void navigationButtonsMoveReloadStopAndGoHome() {
        SearchBarBinding bar = activity.binding2;
        visit("one.example");
        visit("two.example");
        bar.backArrow.performClick();
        assertEquals("https://one.example", page().getUrl());
        bar.forwardArrow.performClick();
        assertEquals("https://two.example", page().getUrl());

        // Below full progress the refresh click must not reload; at 100 it reloads once, as
        // counted by the shadow.
        ProgressWebView.progress = 40;
        bar.searchRefreshButton.performClick();
        assertEquals(0, shadowOf(page()).getReloadInvocations());
        ProgressWebView.progress = 100;
        bar.searchRefreshButton.performClick();
        assertEquals(1, shadowOf(page()).getReloadInvocations());

        // Logs are cleared so that the first entry under the tag is the one the home click writes.
        ShadowLog.clear();
        bar.homeButton.performClick();
        assertEquals("", loaded());
        assertTrue(bar.searchInputLayout.isShown());
        assertTrue(bar.logoLayout.isShown());
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void tabsAreListedAddedSelectedAndClosed() {
        SearchBarBinding bar = activity.binding2;
        MainLayoutBinding main = activity.binding;
        search(bar.searchTextInput, "first.example");
        bar.showTabsLayout.performClick();
        assertTrue(main.emptyStateLayout.isShown());
        // The new tab becomes current at index 1, the first tab's page is hidden and the blank
        // page shows the search field.
        main.addFab.performClick();
        assertEquals("2", bar.tabNumberText.getText().toString());
        assertEquals(1, activity.currentTabIndex);
        assertFalse(MainActivity.TabHolder.tabs.get(0).webView.isShown());
        assertTrue(bar.searchInputLayout.isShown());

        bar.showTabsLayout.performClick();
        assertEquals(2, main.tabsList.getChildCount());
        View first = main.tabsList.getChildAt(0);
        assertEquals("https://first.example", ((TextView) first.findViewById(com.quaranix.b_browser.R.id.tabUrl)).getText().toString());
        // Picking a tab that has a page hides the search field; picking the blank tab shows it
        // again.
        first.performClick();
        assertEquals(0, activity.currentTabIndex);
        assertEquals(View.GONE, bar.searchInputLayout.getVisibility());
        main.tabsList.getChildAt(1).performClick();
        assertEquals(1, activity.currentTabIndex);
        assertTrue(bar.searchInputLayout.isShown());

        bar.showTabsLayout.performClick();
        main.tabsList.getChildAt(0).findViewById(com.quaranix.b_browser.R.id.closeTab).performClick();
        assertEquals("1", bar.tabNumberText.getText().toString());
        assertEquals(1, main.tabsList.getChildCount());
        // Closing the last tab leaves one fresh tab with no URL rather than none.
        main.tabsList.getChildAt(0).findViewById(com.quaranix.b_browser.R.id.closeTab).performClick();
        assertEquals(1, MainActivity.TabHolder.tabs.size());
        assertNull(page().getUrl());

        search(bar.searchTextInput, "again.example");
        main.addFab.performClick();
        // Both pages are captured before the close-all button is clicked, because TabHolder.tabs
        // then holds a new tab; each old page must be detached and destroyed.
        WebView[] closed = {MainActivity.TabHolder.tabs.get(0).webView, page()};
        main.actionButton.performClick();
        for (WebView view : closed) {
            assertNull(view.getParent());
            assertTrue(shadowOf(view).wasDestroyCalled());
        }
        assertEquals(1, MainActivity.TabHolder.tabs.size());
        assertEquals("1", bar.tabNumberText.getText().toString());
        assertNull(page().getUrl());
    }

    @Test
    public void panelCloseButtonsHideTheirPanelAndShowTheBottomBar() {
        MainLayoutBinding main = activity.binding;
        View[][] panels = {{main.closeButton, main.tabsLayout}, {main.backButton, main.topBarLayout},
                {main.backMultiplePages, main.searchLayout}, {main.homeButton, main.navigationLayout}};
        // The panel is made visible and the bottom bar hidden before each click, so both asserted
        // states can only come from that click.
        for (View[] panel : panels) {
            panel[1].setVisibility(View.VISIBLE);
            main.bottomBarLayout.setVisibility(View.GONE);
            panel[0].performClick();
            assertEquals(View.GONE, panel[1].getVisibility());
            assertEquals(View.VISIBLE, main.bottomBarLayout.getVisibility());
        }
    }
}
