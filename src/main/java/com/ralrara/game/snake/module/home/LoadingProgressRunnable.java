/*
 * Moves the loading bar along an easing curve and schedules itself again until the loading view is
 * stopped.
 */
package com.ralrara.game.snake.module.home;

/**
 * 加载进度条Runnable — 按已用时间更新进度，并安排下一次更新
 */
class LoadingProgressRunnable implements Runnable {
    final LoadingView loadingView;

    LoadingProgressRunnable(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        if (!this.loadingView.stopped) {
            // This is start minus now, so the value is negative and grows in size with time.
            long elapsed = this.loadingView.startTime - System.currentTimeMillis();
            // progress = 100·(1 − e^(−t/1000)): t = 1000 ms gives 63 and 2000 ms gives 86,
            // climbing ever more slowly toward 100.
            int progress = (int) (100.0d * (1.0d - Math.exp(((double) elapsed) / 1000.0d)));
            this.loadingView.progressBar.setProgress(progress);
            // The stopped check above is the only thing that ends this loop.
            this.loadingView.postProgressTick();
        }
    }
}
