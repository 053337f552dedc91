/*
 * Opens the rules panel in the lobby and checks that its pager holds two guide images. It swipes
 * from the first image to the second, then closes the panel once with its back button and once
 * with the back key. The current page is known from the drawable resource that the first fully
 * visible item's image was created from.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the rules panel shows the guide pages, a swipe turns the page, back returns to the lobby. */
@RunWith(RobolectricTestRunner.class)
public class RulesJobTest {

    private static int page(RecyclerView pager) {
        // Only a completely visible item counts, so a page caught halfway through a scroll is not
        // read as the current one.
        int first = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        ImageView image = (ImageView) pager.getLayoutManager().findViewByPosition(first);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void guidePagesTurnAndClose() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        lobby.findViewById(R.id.home_rule_bt).performClick();
        AppHost.idle(100);
        RecyclerView pager = (RecyclerView) lobby.findViewById(R.id.rule_view_viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(R.drawable.guide_1, page(pager));

        // A swipe from right to left, as a finger does.
        int w = pager.getWidth(), y = pager.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // The finger moves from 90% to 10% of the width in eight steps of 10%, 10 ms apart, and
        // lifts at 90 ms, which is fast enough leftward travel to turn the page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        // A long idle lets the settling scroll finish before the page is read.
        AppHost.idle(1000);
        assertEquals(R.drawable.guide_2, page(pager));

        lobby.findViewById(R.id.rule_view_back).performClick();
        assertFalse(lobby.findViewById(R.id.activity_home_container_lay).isShown());
        // Opened again, the back key closes it as well.
        lobby.findViewById(R.id.home_rule_bt).performClick();
        assertTrue(lobby.findViewById(R.id.activity_home_container_lay).isShown());
        // The key pair goes straight to the activity; with the panel open, back hides its
        // container instead of asking to exit.
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(lobby.findViewById(R.id.activity_home_container_lay).isShown());
    }
}
