package com.ralrara.game.snake.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Attention animations for lobby buttons.
 */
public class AnimationHelper {

    /**
     * A 1 s pulse and wobble of the view, not started; the caller sets repeats and starts it.
     */
    public static ObjectAnimator createAnimator(View view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f);
        PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -12f, 12f, -12f, 12f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation);
        animator.setDuration(1000);
        return animator;
    }
}
