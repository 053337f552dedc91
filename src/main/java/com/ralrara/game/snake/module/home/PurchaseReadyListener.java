/*
 * Once the order check completes, waits 3000 ms and then triggers the loading view's success.
 */
package com.ralrara.game.snake.module.home;

import android.os.Handler;
import android.os.Looper;

import com.ralrara.game.snake.purchase.DoneCallback;

/**
 * 购买模块就绪回调 — 延迟3秒后通知加载界面
 */
class PurchaseReadyListener implements DoneCallback {
    final LoadingConfigListener configListener;

    PurchaseReadyListener(LoadingConfigListener configListener) {
        this.configListener = configListener;
    }

    @Override
    public void onComplete() {
        // A main-looper handler runs showSuccess on the UI thread, whatever thread calls
        // onComplete.
        new Handler(Looper.getMainLooper()).postDelayed(
                new PurchaseReadyDelayRunnable(this), 3000L);
    }
}
