// Stand-in for androidx.recyclerview.widget.DividerItemDecoration: a thin line under each row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    private final Paint paint = new Paint();

    /**
     * The orientation is ignored and a fixed line colour is used; the real decoration also
     * supports HORIZONTAL and paints the theme's listDivider drawable.
     */
    public DividerItemDecoration(Context context, int orientation) {
        paint.setColor(0x1F000000);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            canvas.drawLine(row.getLeft(), row.getBottom(), row.getRight(), row.getBottom(), paint);
        }
    }
}
