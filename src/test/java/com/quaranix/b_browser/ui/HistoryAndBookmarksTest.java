/*
 * End-to-end Robolectric tests of the browser's history, bookmarks, private mode, search
 * suggestions and app sharing, driven through the started MainActivity's views. Pages are visited
 * by finishing loads on the current WebView, and database writes are awaited by polling the
 * database file through saved. Sheet buttons are reached after opening the more sheet, and list
 * rows are acted on through their Options popup. Results are read back from the loaded URL, the
 * clipboard, the started chooser, toasts and the database.
 */
package com.quaranix.b_browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.b_browser.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.model.HistoryItem;
import app.ui2.InsertHistoryCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class HistoryAndBookmarksTest extends BrowserTest {
    /**
     * Each sheet button is clicked right after the more button opens the sheet.
     */
    private void sheetButton(View button) {
        activity.binding2.moreButton.performClick();
        button.performClick();
    }

    private void visit(String... urls) throws InterruptedException {
        for (String url : urls) {
            finish(page(), url);
            // Waiting for each history row before the next finish keeps one write in flight at a
            // time.
            await(() -> saved("history", "url").contains(url));
        }
    }

    /** Picks an item of the row's options menu. */
    private void menu(RecyclerView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.Options).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item instead of clicking in the
        // shown menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static String url(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvUrl)).getText().toString();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String sharedText() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser, and the ACTION_SEND it wraps sits in EXTRA_INTENT. This
        // typed getParcelableExtra needs API 33 or later.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** A finger moving on the list from one height to another, then lifted; the same heights make a tap. */
    private static void drag(View list, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Four events: down at fromY, a move to the midpoint, a move to toY, then up. For fromY
        // 100 and toY 0 the moves go to 50 and 0.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, (fromY + toY) / 2},
                {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, (int) step[0], x, step[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyListsPagesOfEveryTabAndItsMenuActs() throws Exception {
        visit("https://one.example/");
        activity.binding.addFab.performClick();
        // The first page is in the first tab and the addFab tab gets nine more, ten rows across
        // two tabs.
        for (int i = 2; i <= 10; i++) {
            visit("https://page" + i + ".example/");
        }
        RecyclerView list = activity.binding.historyList;
        sheetButton(activity.bindingBottom.historyButton);
        // Rows appear asynchronously, so the list is polled until all ten are laid out.
        await(() -> list.getChildCount() == 10);
        assertTrue(activity.binding.historyLayout.isShown());

        // The last row starts below the list; a drag past the end stops with it at the bottom.
        View last = list.getChildAt(9);
        // With all ten laid out, the tenth starts at or below the list's height.
        assertTrue(last.getTop() >= list.getHeight());
        // Dragging five heights up overshoots; the scroll must stop with the last row's bottom on
        // the list's bottom edge.
        drag(list, list.getHeight() - 1, -5 * list.getHeight());
        assertEquals(list.getHeight(), last.getBottom() - list.getScrollY());
        float lastMiddle = last.getTop() - list.getScrollY() + last.getHeight() / 2f;
        // The same start and end height is a tap on the middle of the last row, which loads its
        // URL.
        drag(list, lastMiddle, lastMiddle);
        assertEquals(url(list, 9), loaded());
        drag(list, 0, 5 * list.getHeight());
        assertEquals(0, list.getScrollY());

        String second = url(list, 1);
        // A row click loads its URL and switches to the content layout.
        list.getChildAt(1).performClick();
        assertEquals(second, loaded());
        assertTrue(activity.binding.contentLayout.isShown());
        menu(list, 0, R.id.copy);
        assertEquals(url(list, 0), clipboard());
        menu(list, 0, R.id.share);
        assertEquals(url(list, 0), sharedText());
        menu(list, 0, R.id.bookmark);
        await(() -> saved("bookmarks", "url").size() == 1);
        menu(list, 0, R.id.new_tab);
        // Three tabs: the first, the one from addFab and the one from this menu item.
        assertEquals(3, MainActivity.TabHolder.tabs.size());
        menu(list, 0, R.id.delete);
        // Delete removes the row from both the list and the table.
        await(() -> list.getChildCount() == 9 && saved("history", "url").size() == 9);

        activity.findViewById(R.id.clearHistory).performClick();
        // Clear history empties both the list and the table.
        await(() -> list.getChildCount() == 0 && saved("history", "url").isEmpty());
    }

    @Test
    public void privateModeStopsRecordingUntilTurnedOff() throws Exception {
        // The first press turns private mode on, with a toast and purple text and icon tint.
        sheetButton(activity.bindingBottom.dialogOptionButton);
        assertEquals("private mode enabled", ShadowToast.getTextOfLatestToast());
        int purple = activity.getColor(R.color.purple_500);
        assertEquals(purple, activity.bindingBottom.privateModeText.getCurrentTextColor());
        assertEquals(new PorterDuffColorFilter(purple, PorterDuff.Mode.SRC_ATOP), activity.bindingBottom.privateModeIcon.getColorFilter());
        // A page finished in private mode must not reach the history table.
        finish(page(), "https://secret.example/");

        sheetButton(activity.bindingBottom.dialogOptionButton);
        assertEquals("private mode disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getColor(R.color.not_selected), activity.bindingBottom.privateModeText.getCurrentTextColor());
        visit("https://open.example/");
        // Only the page visited after private mode was turned off is recorded.
        assertEquals(List.of("https://open.example/"), saved("history", "url"));
    }

    private AlertDialog addBookmarkDialog(String title, String url) {
        sheetButton(activity.bindingBottom.addBookmarkButton);
        // The fields are filled before the latest dialog is taken; the caller presses a button on
        // it.
        activity.bind.bookmarkTitle.setText(title);
        activity.bind.bookmarkUrl.setText(url);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the click's handlers and toasts run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addBookmarkSavesWhatWasTypedAndCancelSavesNothing() throws Exception {
        press(addBookmarkDialog("Skipped", "skip.example"), DialogInterface.BUTTON_NEGATIVE);
        // Cancel only shows this toast, spaces included.
        assertEquals(" clicked cancel ", ShadowToast.getTextOfLatestToast());
        press(addBookmarkDialog("Example", "example.com"), DialogInterface.BUTTON_POSITIVE);
        // The title is saved in the column named "tittle"; the wait ends once the positive press
        // has written it.
        await(() -> saved("bookmarks", "tittle").equals(List.of("Example")));
        assertEquals(List.of("example.com"), saved("bookmarks", "url"));
        // visited_at is two digits, slash, two digits, slash, four digits, a time with seconds, a
        // space and at least one more character.
        assertTrue(saved("bookmarks", "visited_at").get(0).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d .+"));
    }

    @Test
    public void bookmarksScreenShowsEmptyStateOrRowsThatOpenAndAct() throws Exception {
        RecyclerView list = activity.binding.bookmarksList;
        sheetButton(activity.bindingBottom.dialogButton);
        shadowOf(Looper.getMainLooper()).idle();
        // With no bookmarks, titleText is shown as the empty state.
        assertTrue(activity.binding.titleText.isShown());

        press(addBookmarkDialog("Search", "https://www.google.com/search?q=x- Google Search"), DialogInterface.BUTTON_POSITIVE);
        press(addBookmarkDialog("Other", "https://other.example/"), DialogInterface.BUTTON_POSITIVE);
        sheetButton(activity.bindingBottom.dialogButton);
        await(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, activity.binding.titleText.getVisibility());
        // Row order is not assumed; the search bookmark is found by its URL prefix.
        int search = url(list, 0).startsWith("https://www.google.com") ? 0 : 1;
        list.getChildAt(search).performClick();
        // The loaded URL lacks the "- Google Search" suffix that was typed into the bookmark's
        // URL.
        assertEquals("https://www.google.com/search?q=x", loaded());

        menu(list, 1 - search, R.id.copy);
        assertEquals("https://other.example/", clipboard());
        menu(list, 1 - search, R.id.share);
        assertEquals("https://other.example/", sharedText());
        menu(list, 1 - search, R.id.new_tab);
        // new_tab from a bookmark loads its URL in the new current page.
        assertEquals("https://other.example/", loaded());
        menu(list, 1 - search, R.id.delete);
        // Deleting leaves only the "Search" bookmark in the list and the table.
        await(() -> list.getChildCount() == 1 && saved("bookmarks", "tittle").equals(List.of("Search")));
    }

    @Test
    public void suggestionsOfferMatchingHistoryTitlesAndLoadThePick() throws Exception {
        for (String title : new String[]{"cats - Google Search", "dogs - Google Search"}) {
            // title.substring(0, 4) gives "cats" or "dogs", so the URLs end in q=cats and q=dogs.
            HistoryItem item = new HistoryItem(title, "https://www.google.com/search?q=" + title.substring(0, 4), "now");
            // runBlocking waits for each insert to finish before the next.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, next) -> new InsertHistoryCoroutine(activity.getDetailViewModel(), item).run(next));
        }
        app.ui.list.SuggestionAdapter suggestions = (app.ui.list.SuggestionAdapter) activity.binding2.searchTextInput.getAdapter();
        await(() -> {
            // The text is set again on each poll until the adapter holds one match; upper-case
            // "DOG" must match only the dogs title.
            activity.binding2.searchTextInput.setText("DOG");
            return suggestions.getCount() == 1;
        });
        // Picking position 0 loads that item's URL, leaves "dogs" in the field and hides the input
        // layout.
        activity.binding2.searchTextInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("https://www.google.com/search?q=dogs", loaded());
        assertEquals("dogs", activity.binding2.searchTextInput.getText().toString());
        assertEquals(View.GONE, activity.binding2.searchInputLayout.getVisibility());
    }

    @Test
    public void sharingTheAppStartsAChooserWithItsLink() {
        sheetButton(activity.bindingBottom.shareButton);
        // The shared text is a Play Store details link.
        assertTrue(sharedText().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void savedDataIsThereAfterTheActivityIsRecreated() throws Exception {
        visit("https://kept.example/");
        press(addBookmarkDialog("Kept", "https://kept.example/"), DialogInterface.BUTTON_POSITIVE);
        await(() -> saved("bookmarks", "url").size() == 1);
        // recreate replaces the activity object, so activity is reassigned before use.
        activity = controller.recreate().get();
        sheetButton(activity.bindingBottom.dialogButton);
        // Both lists must show the saved row in the new activity.
        await(() -> activity.binding.bookmarksList.getChildCount() == 1);
        sheetButton(activity.bindingBottom.historyButton);
        await(() -> activity.binding.historyList.getChildCount() == 1);
    }
}
