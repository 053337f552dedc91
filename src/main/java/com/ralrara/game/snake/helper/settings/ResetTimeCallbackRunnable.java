/*
 * Posted to the main thread by ResetTimeFetcher. It passes ResetTimeSync.lastResetTime, as read at
 * run time, to the callback and skips a null one.
 */
package com.ralrara.game.snake.helper.settings;

class ResetTimeCallbackRunnable implements Runnable {

    final ResetTimeFetcher fetcher;
    private final LongResultListener callback;

    ResetTimeCallbackRunnable(ResetTimeFetcher fetcher, LongResultListener callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(ResetTimeSync.lastResetTime);
        }
    }
}
