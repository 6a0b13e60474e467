// Stand-in for androidx.recyclerview.widget.RecyclerView: lays out one row per adapter item, rebuilt on each change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;
    private int scrollTarget = -1;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Only the orientation is taken from the layout manager here; reverseLayout and a grid's
        // span count are dropped, while RecyclerView honours both.
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        adapter.mObservable.views.add(this);
        fill();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    /** Brings that row into view once it is laid out. */
    public void scrollToPosition(int position) {
        scrollTarget = position;
        requestLayout();
    }

    void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every item gets a new holder and view on each fill, always with view type 0, whereas
            // RecyclerView passes getItemViewType's value, recycles holders and binds only the
            // rows in view.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /** Rows take their own height, so those past the bottom keep it and can be scrolled to. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (getOrientation() == VERTICAL) {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View row = scrollTarget < 0 ? null : getChildAt(scrollTarget);
        int y = getScrollY();
        if (row != null) {
            y = Math.max(Math.min(y, row.getTop()), row.getBottom() - getHeight());
            scrollTarget = -1;
        }
        scrollToClamped(y);
    }

    /** Scrolls to y, kept between the first row's top and the last row's bottom. */
    private void scrollToClamped(int y) {
        int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom();
        scrollTo(0, Math.max(0, Math.min(y, end - getHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return drag(event) || getOrientation() == VERTICAL;
    }

    /** A vertical drag scrolls the rows once it passes the touch slop; true while dragging. */
    private boolean drag(MotionEvent event) {
        if (getOrientation() != VERTICAL) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - event.getY();
            if (dragging || Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
                lastY = event.getY();
                scrollToClamped(getScrollY() + Math.round(dy));
            }
        }
        return dragging;
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this);
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        /** The adapter's observers: notifyChanged() tells each attached list that the whole data set changed. */
        public static final class AdapterDataObservable {
            final List<RecyclerView> views = new ArrayList<>();

            /**
             * Rows are rebuilt at once on the calling thread here; RecyclerView only marks its
             * data as changed and rebuilds on the next layout pass.
             */
            public void notifyChanged() {
                for (RecyclerView view : views) {
                    view.fill();
                }
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;

        LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void onDrawOver(Canvas canvas, RecyclerView parent);
    }
}
