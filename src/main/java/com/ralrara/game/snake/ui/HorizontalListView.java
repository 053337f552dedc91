/*
 * A minimal horizontal AdapterView. Setting an adapter, or any change it reports, sets dataChanged
 * and requests layout; the next onLayout then drops every child and builds one view per adapter
 * item. layoutChildren measures the children to the view's height, clamps the scroll offset, and
 * lays them out left to right, shifted by that offset. A gesture detector turns drags into offset
 * changes and taps into a selection plus an onItemSelected call.
 */
package com.ralrara.game.snake.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A one-row list that scrolls sideways. Every item of the adapter gets a view (the lists here are
 * short); a tap on an item selects it and reports onItemSelected, even when it was selected
 * before.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Pixels of the row hidden past the left edge, kept by layoutChildren between zero and the
     * amount the row is wider than the view.
     */
    private int scrollOffset;
    private int selected = INVALID_POSITION;
    /**
     * Set by the observer and cleared in onLayout, so any number of changes leads to one rebuild
     * in the next layout pass.
     */
    private boolean dataChanged;
    private final GestureDetector detector;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming, so the scroll and
                // tap callbacks can fire.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is the last position minus the current one, so it is positive when dragging
                // left and the content follows the finger. Layout runs at once instead of waiting
                // for a pass.
                scrollOffset += (int) dx;
                layoutChildren();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Child index equals adapter position because children are added in adapter
                    // order. Only x is tested, since each child spans the full height.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        setSelection(i);
                        OnItemSelectedListener listener = getOnItemSelectedListener();
                        if (listener != null) {
                            listener.onItemSelected(HorizontalListView.this, child, i, adapter.getItemId(i));
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollOffset = 0;
        selected = INVALID_POSITION;
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return selected >= 0 && selected < getChildCount() ? getChildAt(selected) : null;
    }

    @Override
    public void setSelection(int position) {
        selected = position;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (dataChanged) {
            dataChanged = false;
            removeAllViewsInLayout();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                // Children without their own params get wrap width and full height.
                // preventRequestLayout avoids requesting another layout from inside this one.
                addViewInLayout(child, -1, lp != null ? lp : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        layoutChildren();
    }

    /**
     * Places the items side by side from the scroll offset, which is kept within the row.
     */
    void layoutChildren() {
        int height = getHeight();
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getLayoutParams().width;
            // A fixed positive width is measured exactly; wrap or match widths are negative
            // constants, so they are measured unconstrained and the child picks its own width.
            child.measure(w > 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            total += child.getMeasuredWidth();
        }
        // For example, children totalling 300 in a view 200 wide allow offsets from 0 to 100. When
        // the row is narrower than the view, the upper bound is negative and max pins the offset
        // to 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, total - getWidth()));
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The row handles its own taps and drags (in onTouchEvent), whatever the items are.
        return true;
    }
}
