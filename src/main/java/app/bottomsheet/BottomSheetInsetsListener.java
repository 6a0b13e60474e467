package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import l0.c0_2;

import o4.o_2;

public class BottomSheetInsetsListener implements o_2.b_2 {

    public final BottomSheetBehavior behavior;
    public final boolean relayout;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean relayout) {
        this.behavior = bottomSheetBehavior;
        this.relayout = relayout;
    }

    @Override
    public c0_2 a(View view, c0_2 windowInsetsCompat, o_2.c_2 initialPadding) {
        this.behavior.s = windowInsetsCompat.d();
        boolean isRtl = o_2.b(view);
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        final BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.n) {
            bottomSheetBehavior.r = windowInsetsCompat.a();
            // Adds the inset to the padding captured before any insets, so repeated dispatches
            // never stack insets.
            paddingBottom = initialPadding.d + this.behavior.r;
        }

        // Left and right padding swap their initial values in right-to-left layouts.
        if (this.behavior.o) {
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + windowInsetsCompat.b();
        }

        if (this.behavior.p) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + windowInsetsCompat.c();
        }
        // Top padding is kept as it currently is.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        if (this.relayout){
            this.behavior.l = windowInsetsCompat.a.f().d;
        }

        // Re-layout runs only when a value that feeds it may have changed.
        if (this.behavior.n || this.relayout) {
            this.behavior.M(false);
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
