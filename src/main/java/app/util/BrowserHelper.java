/*
 * A static helper that hides the soft keyboard for a whole activity, whichever view has focus.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class BrowserHelper {
    /** Hides the soft keyboard from the activity's window. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token covers the entire window; flag 0 asks for no special
        // hiding mode.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
