package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.d_2;

/**
 * Accessibility action that moves the sheet to a fixed state.
 */
public class BottomSheetStateListener implements d_2 {
    public final BottomSheetBehavior behavior;

    public final int state;

    public BottomSheetStateListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override
    public boolean a(View view, d_2.a_2 arguments) {
        this.behavior.D(this.state);
        // Reports the action as handled whatever the current state.
        return true;
    }
}
