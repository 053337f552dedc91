/*
 * Runs after PurchaseReadyListener's delay and reaches through it and its config listener to tell
 * the loading view that loading succeeded.
 */
package com.ralrara.game.snake.module.home;

/**
 * 延迟结束后通知加载界面完成
 */
class PurchaseReadyDelayRunnable implements Runnable {
    final PurchaseReadyListener readyListener;

    PurchaseReadyDelayRunnable(PurchaseReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public void run() {
        this.readyListener.configListener.loadingView.showSuccess();
    }
}
