/*
 * One link in the splash's animation chain: when the animation it is attached to ends, it calls
 * StartActivity.fadeOutIcon.
 */
package com.ralrara.game.snake.activity;

import android.view.animation.Animation;

/**
 * The icon has faded in: fade it out.
 */
class FirstAnimationListener implements Animation.AnimationListener {
    final StartActivity startActivity;

    FirstAnimationListener(StartActivity activity) {
        startActivity = activity;
    }

    /**
     * Start and repeat need no work; only the end moves the chain on.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        startActivity.fadeOutIcon();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
