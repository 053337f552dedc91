/*
 * Caches the last reset time, where -1 means not loaded. Setting a time saves it on a new thread,
 * and a request with a cached value calls back at once on the caller's thread.
 */
package com.ralrara.game.snake.helper.settings;

public class ResetTimeSync {

    static volatile long lastResetTime = -1;

    public static void setResetTime(long time) {
        lastResetTime = time;
        new Thread(new ResetTimeSaver(time)).start();
    }

    public static void requestResetTime(LongResultListener callback) {
        if (lastResetTime == -1) {
            new Thread(new ResetTimeFetcher(callback)).start();
        } else if (callback != null) {
            callback.onResult(lastResetTime);
        }
    }
}
