/*
 * Runs on the main thread and gives the callback GameStats.insignItems as it stands at run time. A
 * null callback is skipped.
 */
package com.ralrara.game.snake.helper.settings;

class SignItemsCallbackRunnable implements Runnable {

    final SignItemsFetcher fetcher;
    private final StringResultListener callback;

    SignItemsCallbackRunnable(SignItemsFetcher fetcher, StringResultListener callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(GameStats.insignItems);
        }
    }
}
