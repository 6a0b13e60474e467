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
import l0.c0_2;
import m0.d_2;
import o4.o_2;
import w4.g_2;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3, STATE_COLLAPSED = 4;
    public g_2 i;
    // s top inset, r bottom inset, l gesture inset bottom; n/o/p: bottom/left/right padding follows the insets.
    public int s, r, l;
    public boolean n = true, o = true, p = true;
    public int state = STATE_COLLAPSED;
    public boolean draggable = true;
    private final View sheet;
    private ValueAnimator anim;

    BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
        TypedArray a = sheet.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        i = new g_2(16 * sheet.getResources().getDisplayMetrics().density, a.getColor(0, 0xffffffff));
        a.recycle();
        sheet.setBackground(i);
        // Gesture insets exist from API 29.
        final BottomSheetInsetsListener insets = new BottomSheetInsetsListener(this, Build.VERSION.SDK_INT >= 29);
        sheet.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            o_2.c_2 pad;

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets in) {
                if (pad == null) pad = new o_2.c_2(v.getPaddingStart(), v.getPaddingTop(), v.getPaddingEnd(), v.getPaddingBottom());
                return insets.a(v, new c0_2(in), pad).a.w;
            }
        });
        final d_2 expand = new BottomSheetStateListener(this, STATE_EXPANDED);
        final d_2 collapse = new BottomSheetStateListener(this, STATE_COLLAPSED);
        sheet.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(state == STATE_EXPANDED ? AccessibilityAction.ACTION_COLLAPSE : AccessibilityAction.ACTION_EXPAND);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                d_2 c = action == AccessibilityNodeInfo.ACTION_EXPAND ? expand : action == AccessibilityNodeInfo.ACTION_COLLAPSE ? collapse : null;
                return c != null ? c.a(host, null) : super.performAccessibilityAction(host, action, args);
            }
        });
    }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    // Insets changed what the sheet's layout depends on.
    public void M(boolean animate) { sheet.requestLayout(); }

    // An expanded sheet squares its corners; otherwise they are rounded.
    public void D(int state) {
        this.state = state;
        float to = state == STATE_EXPANDED ? 0f : 1f;
        if (anim != null) anim.cancel();
        if (i.interpolation == to) return;
        anim = ValueAnimator.ofFloat(i.interpolation, to);
        anim.addUpdateListener(new BottomSheetAnimatorListener(this));
        anim.start();
    }
}
