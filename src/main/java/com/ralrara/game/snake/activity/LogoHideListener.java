package com.ralrara.game.snake.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * The icon has faded out: hide it and fade the health notice in.
 */
class LogoHideListener implements Animation.AnimationListener {
    final StartActivity startActivity;

    LogoHideListener(StartActivity activity) {
        startActivity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        startActivity.iconImage.setVisibility(View.INVISIBLE);
        startActivity.fadeInHealthGame();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
