/*
 * Accessibility action that moves a bottom sheet to a fixed state. The state is captured at
 * construction and applied to the behavior when the action is performed, and any command arguments
 * are ignored.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetStateListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;

    public final int state;

    public BottomSheetStateListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
