/*
 * Animation listener that calls navigateNext on the StartActivity it was built with once the
 * watched animation ends; start and repeat are ignored.
 */
package com.ralrara.game.snake.activity;

import android.view.animation.Animation;

/**
 * The last fade has ended: open the next screen.
 */
class AnimationEndNavigateListener implements Animation.AnimationListener {
    final StartActivity startActivity;

    AnimationEndNavigateListener(StartActivity activity) {
        startActivity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        startActivity.navigateNext();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
