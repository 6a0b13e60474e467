// Stand-in for Material's BottomSheetBehavior: a sheet's state, shape, window insets and accessibility actions (no dragging).
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import app.bottomsheet.BottomSheetAnimatorListener;
import app.bottomsheet.BottomSheetInsetsListener;
import app.bottomsheet.BottomSheetStateListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3, STATE_COLLAPSED = 4;
    public MaterialShapeDrawable materialShapeDrawable;
    public int insetTop, insetBottom, gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets = true, paddingLeftSystemWindowInsets = true, paddingRightSystemWindowInsets = true;
    public int state = STATE_COLLAPSED;
    public boolean draggable = true;
    private final View sheet;
    private ValueAnimator anim;

    BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
        TypedArray a = sheet.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        materialShapeDrawable = new MaterialShapeDrawable(16 * sheet.getResources().getDisplayMetrics().density, a.getColor(0, 0xffffffff));
        a.recycle();
        sheet.setBackground(materialShapeDrawable);
        // Gesture insets exist from API 29.
        final BottomSheetInsetsListener insets = new BottomSheetInsetsListener(this, Build.VERSION.SDK_INT >= 29);
        sheet.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            ViewUtils.RelativePadding pad;

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets in) {
                if (pad == null) pad = new ViewUtils.RelativePadding(v.getPaddingStart(), v.getPaddingTop(), v.getPaddingEnd(), v.getPaddingBottom());
                return insets.onApplyWindowInsets(v, new WindowInsetsCompat(in), pad).mImpl.mPlatformInsets;
            }
        });
        final AccessibilityViewCommand expand = new BottomSheetStateListener(this, STATE_EXPANDED);
        final AccessibilityViewCommand collapse = new BottomSheetStateListener(this, STATE_COLLAPSED);
        sheet.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(state == STATE_EXPANDED ? AccessibilityAction.ACTION_COLLAPSE : AccessibilityAction.ACTION_EXPAND);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                AccessibilityViewCommand c = action == AccessibilityNodeInfo.ACTION_EXPAND ? expand : action == AccessibilityNodeInfo.ACTION_COLLAPSE ? collapse : null;
                return c != null ? c.perform(host, null) : super.performAccessibilityAction(host, action, args);
            }
        });
    }

    /**
     * The flag is only stored here, because this stub has no drag handling, unlike Material's
     * behavior.
     */
    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    // Insets changed what the sheet's layout depends on.
    public void updatePeekHeight(boolean animate) { sheet.requestLayout(); }

    // An expanded sheet squares its corners; otherwise they are rounded.
    public void setState(int state) {
        // Only the state and the corner shape change here, while Material also moves the sheet to
        // that state's offset and notifies its callbacks.
        this.state = state;
        float to = state == STATE_EXPANDED ? 0f : 1f;
        if (anim != null) anim.cancel();
        if (materialShapeDrawable.interpolation == to) return;
        anim = ValueAnimator.ofFloat(materialShapeDrawable.interpolation, to);
        anim.addUpdateListener(new BottomSheetAnimatorListener(this));
        anim.start();
    }
}
