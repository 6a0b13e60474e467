// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: rows in one direction (1 vertical, 0 horizontal).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * reverseLayout is ignored.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation);
    }
}
