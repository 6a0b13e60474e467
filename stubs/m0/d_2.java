// Stand-in for androidx core's AccessibilityViewCommand.
package m0;

import android.view.View;

public interface d_2 {
    boolean a(View view, a_2 arguments);

    class a_2 {
    }
}
