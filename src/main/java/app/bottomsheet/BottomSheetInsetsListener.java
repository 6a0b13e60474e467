/*
 * Applies window insets to a bottom sheet view and records them on its behavior. The top inset is
 * always stored. The bottom, left and right insets are added to the view's initial padding only
 * when the matching behavior flags are set, and top padding is kept as it is. When asked, the
 * gesture inset is also stored, and either the bottom or the gesture case makes the behavior
 * recompute its peek height.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final BottomSheetBehavior behavior;
    public final boolean shouldHandleGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean shouldHandleGestureInsets) {
        this.behavior = bottomSheetBehavior;
        this.shouldHandleGestureInsets = shouldHandleGestureInsets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        this.behavior.insetTop = windowInsetsCompat.getSystemWindowInsetTop();
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        final BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets) {
            bottomSheetBehavior.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
            // The inset is added to the initial padding rather than the current one, so repeated
            // inset passes don't stack: an initial 16 plus a 48 inset gives 64 every time.
            paddingBottom = initialPadding.bottom + this.behavior.insetBottom;
        }

        // Left and right padding swap their initial values in right-to-left layouts.
        if (this.behavior.paddingLeftSystemWindowInsets) {
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + windowInsetsCompat.getSystemWindowInsetLeft();
        }

        if (this.behavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + windowInsetsCompat.getSystemWindowInsetRight();
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        if (this.shouldHandleGestureInsets){
            this.behavior.gestureInsetBottom = windowInsetsCompat.mImpl.getMandatorySystemGestureInsets().bottom;
        }

        if (this.behavior.paddingBottomSystemWindowInsets || this.shouldHandleGestureInsets) {
            this.behavior.updatePeekHeight(false);
        }
        // The same insets object is returned unchanged, so the insets are not consumed here.
        return windowInsetsCompat;
    }
}
