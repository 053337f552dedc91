/*
 * Runs on the main thread and reports GameStats.loginTime as it is at run time, not a value
 * captured when posted. A null callback is skipped.
 */
package com.ralrara.game.snake.helper.settings;

class LoginTimeCallbackRunnable implements Runnable {

    final LoginTimeFetcher fetcher;
    private final LongResultListener callback;

    LoginTimeCallbackRunnable(LoginTimeFetcher fetcher, LongResultListener callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(GameStats.loginTime);
        }
    }
}
