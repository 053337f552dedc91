/*
 * Lays out a HorizontalListView of four 100 px wide items in a 250 by 50 px box, then checks that
 * a tap picks the item under the finger, both before and after a drag scroll. The
 * OnItemSelectedListener stores the last selected position in picked, and the assertions read it
 * from there.
 */
package com.ralrara.game.snake.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {

    @Test
    public void aTapSelectsTheItemUnderItAfterScrolling() {
        Application app = RuntimeEnvironment.getApplication();
        HorizontalListView list = new HorizontalListView(app, null);
        // getView ignores convertView and builds a fresh 100 px wide view for each position, so
        // the row is 400 px wide in all.
        list.setAdapter(new ArrayAdapter<String>(app, 0, new String[]{"a", "b", "c", "d"}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = new TextView(getContext());
                v.setLayoutParams(new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
                return v;
            }
        });
        // A one-element array lets the anonymous listener write the result; -1 means nothing has
        // been picked yet.
        final int[] picked = {-1};
        list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                picked[0] = position;
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The list is never attached to a window, so it is measured and laid out by hand to fixed
        // 250 by 50 px bounds before any touch is sent.
        list.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 250, 50);

        // x = 150 lies in the second item (100 to 200), so position 1.
        tap(list, 150);
        assertEquals(1, picked[0]);

        // Dragging left by 500 px stops at the row's end (400 - 250 = 150 px scrolled).
        long t = SystemClock.uptimeMillis();
        // The finger goes from x 240 to 0 to -260, a 500 px drag to the left in two moves.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 25, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 0, 25, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, -260, 25, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, -260, 25, 0));
        assertEquals(-150, list.getChildAt(0).getLeft());
        // After the 150 px scroll, x = 200 on screen is x 350 in the row, inside item 3 (300 to
        // 400).
        tap(list, 200);
        assertEquals(3, picked[0]);
    }

    /**
     * A down and an up at the same point only 20 ms apart, at y = 25 (half of the 50 px height),
     * so the list treats it as a tap, not a drag.
     */
    private static void tap(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 25, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 25, 0));
    }
}
