// Stand-in for androidx.recyclerview.widget.GridLayoutManager, used here with one column only.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /**
     * spanCount is ignored.
     */
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
