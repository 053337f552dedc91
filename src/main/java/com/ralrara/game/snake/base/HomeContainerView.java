package com.ralrara.game.snake.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The lobby's panel slot (rank, rules, user info): holds one panel at a time, filling the slot,
 * and takes the touches so they don't reach the lobby underneath.
 */
public class HomeContainerView extends FrameLayout {

    public HomeContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * Replaces the panel shown with this one.
     */
    public void showView(View view) {
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
