/*
 * Checks the sheet opened by the more button and the menu shown on a long press in the page.
 * Dialogs are read back as the latest ones Robolectric recorded. A long press is faked by giving
 * the page's shadow a hit test result and calling its long click listener directly. Results are
 * read from loaded URLs, the clipboard, toasts, DownloadManager requests and saved bookmarks.
 */
package com.quaranix.b_browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.ui.BottomSheetBinding;

public class SheetAndLinkMenuTest extends BrowserTest {
    private BottomSheetDialog openSheet() {
        activity.binding2.moreButton.performClick();
        // The cast fails if the latest dialog is not a BottomSheetDialog.
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void menuButtonShowsTheSheetThatItsBrowserButtonCloses() {
        BottomSheetDialog sheet = openSheet();
        assertTrue(sheet.isShowing());
        assertFalse(sheet.getBehavior().draggable);
        assertTrue(shadowOf(sheet).isCancelable());
        activity.bindingBottom.browserButton.performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void sheetOpensANewTabAndShowsTheBottomBar() {
        BottomSheetBinding buttons = activity.bindingBottom;
        openSheet();
        buttons.newTabButton.performClick();
        assertEquals(2, MainActivity.TabHolder.tabs.size());
        assertEquals(1, activity.currentTabIndex);
        assertTrue(activity.binding2.searchBar.isShown());

        BottomSheetDialog sheet = openSheet();
        // The bar is hidden first so that showing it can only be the button's doing; the same
        // click hides contentLayout, disables the button and closes the sheet.
        activity.binding.bottomBarLayout.setVisibility(View.GONE);
        buttons.bottomBarButton.performClick();
        assertFalse(buttons.bottomBarButton.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.bottomBarLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void tappingThePageAddressPutsItInTheAddressField() {
        finish(page(), "https://example.com/a");
        assertEquals("https://example.com/a", activity.binding.urlText.getText().toString());
        activity.binding.urlText.performClick();
        assertEquals("https://example.com/a", activity.binding2.searchTextInputEdit.getText().toString());
        // A later load must replace the address text, so the tap has to copy the page's current
        // address each time.
        finish(page(), "https://example.com/b");
        activity.binding.urlText.performClick();
        assertEquals("https://example.com/b", activity.binding2.searchTextInputEdit.getText().toString());
    }

    private AlertDialog longPress(int type, String extra) {
        shadowOf(page()).setHitTestResult(ShadowWebView.createHitTestResult(type, extra));
        // A return of true means the listener consumed the press; only then is a menu expected.
        assertTrue(shadowOf(page()).getOnLongClickListener().onLongClick(page()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void linkMenuOpensCopiesOpensTabsDownloadsAndBookmarks() throws Exception {
        finish(page(), "https://example.com/");
        WebView first = page();
        AlertDialog menu = longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/file.pdf");
        // Item indexes used below: 0 opens the link, 1 copies it, 2 opens it in a new tab, 3
        // downloads it and 4 bookmarks it.
        assertEquals(5, menu.getListView().getAdapter().getCount());
        shadowOf(menu).clickOnItem(0);
        assertEquals("https://example.com/file.pdf", loaded());

        // The value 7 is WebView.HitTestResult.SRC_ANCHOR_TYPE, the same type as the first press.
        shadowOf(longPress(7, "https://example.com/file.pdf")).clickOnItem(1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/file.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("link copied successfully", ShadowToast.getTextOfLatestToast());

        shadowOf(longPress(7, "https://example.com/file.pdf")).clickOnItem(3);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDownloads = shadowOf(downloads);
        assertEquals(1, shadowDownloads.getRequestCount());
        // The description is "Download..." followed by the link's last path segment, here
        // file.pdf.
        assertEquals("Download...file.pdf", shadowOf(shadowDownloads.getRequest(0)).getDescription());
        // A mailto link cannot be downloaded: a toast is shown and the request count stays at 1.
        shadowOf(longPress(7, "mailto:someone@example.com")).clickOnItem(3);
        assertEquals("Cannot save this image", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowDownloads.getRequestCount());

        shadowOf(longPress(7, "https://example.com/other")).clickOnItem(4);
        String current = page().getUrl();
        // The saved URL is the current page's, not the pressed link's, and the check is polled
        // with await rather than asserted at once.
        await(() -> saved("bookmarks", "url").equals(java.util.List.of(current)));

        shadowOf(longPress(7, "https://example.com/other")).clickOnItem(2);
        // A new tab takes the link while the first tab's page is hidden.
        assertEquals(2, MainActivity.TabHolder.tabs.size());
        assertEquals("https://example.com/other", loaded());
        assertFalse(first.isShown());
    }

    @Test
    public void imageMenuUsesItsSourceAndEmptyPressesAreLeftAlone() {
        AlertDialog menu = longPress(WebView.HitTestResult.IMAGE_TYPE, "https://example.com/cat.png");
        // For an image press, the first item opens the image's source.
        shadowOf(menu).clickOnItem(0);
        assertEquals("https://example.com/cat.png", loaded());

        // Resetting the recorded dialogs lets a null below prove that no menu opened; an unknown
        // target with no extra makes the listener return false.
        ShadowAlertDialog.reset();
        shadowOf(page()).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(shadowOf(page()).getOnLongClickListener().onLongClick(page()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
