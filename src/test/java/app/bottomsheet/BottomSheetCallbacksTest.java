/*
 * Tests the bottom sheet's window-insets and accessibility handling on a real BottomSheetDialog.
 * setUp sets a plain view as content and takes its parent as the sheet, along with the dialog's
 * behavior. insets builds WindowInsets with system-window insets on all four sides and a mandatory
 * gesture inset on the bottom only.
 */
package app.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetCallbacksTest {
    private BottomSheetBehavior behavior;
    private View sheet;

    @Before
    public void setUp() {
        BottomSheetDialog dialog = new BottomSheetDialog(RuntimeEnvironment.getApplication());
        View content = new View(dialog.getContext());
        dialog.setContentView(content);
        sheet = (View) content.getParent();
        behavior = dialog.getBehavior();
    }

    private static WindowInsets insets(int l, int t, int r, int b, int gesture) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(l, t, r, b))
                .setMandatorySystemGestureInsets(Insets.of(0, 0, 0, gesture)).build();
    }

    @Test
    public void insetsPadTheSheetFromItsInitialPadding() {
        sheet.setPadding(5, 7, 9, 11);
        sheet.dispatchApplyWindowInsets(insets(1, 2, 3, 4, 6));
        // The second insets replace the first rather than add to them. Left is 5 + 10 = 15, not 5
        // + 1 + 10 = 16; right is 9 + 30 = 39 and bottom is 11 + 40 = 51.
        sheet.dispatchApplyWindowInsets(insets(10, 20, 30, 40, 50));
        // The latest insets on the padding from before any insets; the top padding is left alone.
        assertEquals(15, sheet.getPaddingLeft());
        assertEquals(7, sheet.getPaddingTop());
        assertEquals(39, sheet.getPaddingRight());
        assertEquals(51, sheet.getPaddingBottom());
        // The behavior keeps the raw top, bottom and gesture insets of the latest dispatch.
        assertEquals(20, behavior.insetTop);
        assertEquals(40, behavior.insetBottom);
        assertEquals(50, behavior.gestureInsetBottom);
    }

    @Test
    public void expandActionSetsStateAndAnimatesTheCorners() {
        // Frames follow the clock (one per idle), so the animator is seen part way.
        ShadowChoreographer.setPaused(true);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        assertTrue(sheet.performAccessibilityAction(AccessibilityNodeInfo.ACTION_EXPAND, null));
        // The state changes at once, before any frame runs.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state);
        looper.idleFor(Duration.ofMillis(20));
        looper.idleFor(Duration.ofMillis(100));
        // After 120 ms of frames the corner interpolation lies strictly between 0 and 1; after
        // another second it has reached 0.
        float mid = behavior.materialShapeDrawable.interpolation;
        assertTrue(mid > 0f && mid < 1f);
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(0f, behavior.materialShapeDrawable.interpolation, 0f);
    }
}
