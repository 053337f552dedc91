/*
 * Scrolls the home view's skin container by one page: left when direction is 1, and right for any
 * other value.
 */
package com.ralrara.game.snake.module.home;

import android.view.View;

/**
 * 皮肤列表翻页的Runnable — 根据方向(direction=1向左, 否则向右)翻一页
 */
class PageScrollRunnable implements Runnable {
    final HomeView homeView;
    private final int direction; // 1=向左, 其他=向右

    PageScrollRunnable(HomeView homeView, int direction) {
        this.homeView = homeView;
        this.direction = direction;
    }

    @Override
    public void run() {
        // Smooth scrolling is enabled on each run so the page change animates instead of jumping.
        this.homeView.skinListContainer.setSmoothScrollingEnabled(true);
        if (this.direction == 1) {
            this.homeView.skinListContainer.pageScroll(View.FOCUS_LEFT);
        } else {
            this.homeView.skinListContainer.pageScroll(View.FOCUS_RIGHT);
        }
    }
}
