/*
 * Plays the limited-gift button animation twice and starts the skin list's automatic paging at the
 * same moment.
 */
package com.ralrara.game.snake.module.home;

import android.animation.ObjectAnimator;

import com.ralrara.game.snake.ui.AnimationHelper;

/**
 * 播放礼包按钮动画，然后开始自动翻页
 */
class AnimateOnceRunnable implements Runnable {
    final HomeView homeView;

    AnimateOnceRunnable(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void run() {
        ObjectAnimator animator = AnimationHelper.createAnimator(this.homeView.limitGiftButton);
        animator.setRepeatCount(1); // 再重复一次，共播放2次
        animator.start();
        // start() returns at once, so paging begins while the animation is still running rather
        // than after it ends.
        this.homeView.startAutoPageTimer();
    }
}
