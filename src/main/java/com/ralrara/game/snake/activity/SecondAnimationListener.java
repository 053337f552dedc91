/*
 * One link in the splash's animation chain: when the animation it is attached to ends, it calls
 * StartActivity.fadeOutHealthGame.
 */
package com.ralrara.game.snake.activity;

import android.view.animation.Animation;

/**
 * The health notice has faded in: fade it out.
 */
class SecondAnimationListener implements Animation.AnimationListener {
    final StartActivity startActivity;

    SecondAnimationListener(StartActivity activity) {
        startActivity = activity;
    }

    /**
     * Start and repeat are empty because the interface requires them; only the end matters here.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        startActivity.fadeOutHealthGame();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
