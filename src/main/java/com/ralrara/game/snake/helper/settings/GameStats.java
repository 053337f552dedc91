/*
 * Caches login time and sign-in data in static fields, where -1 or "" means not yet loaded.
 * Setters update the cache at once and save on a new thread. A request answers from the cache on
 * the caller's thread. Otherwise it starts a fetcher that fills the cache and calls back on the
 * main thread.
 */
package com.ralrara.game.snake.helper.settings;

public class GameStats {

    static volatile long loginTime = -1;
    private static volatile int insignTimes = -1;
    private static volatile int insignCount = -1;
    static volatile String insignItems = "";

    public static void setInsignTimes(int times) {
        insignTimes = times;
        new Thread(new SignInTimesSaver(times)).start();
    }

    /**
     * Locks the class so a running LoginTimeFetcher cannot replace this newer value.
     */
    public static synchronized void setLoginTime(long time) {
        loginTime = time;
        new Thread(new LoginTimeSaver(time)).start();
    }

    public static void requestLoginTime(LongResultListener callback) {
        if (loginTime == -1) {
            new Thread(new LoginTimeFetcher(callback)).start();
        } else if (callback != null) {
            callback.onResult(loginTime);
        }
    }

    public static void requestInsignItems(StringResultListener callback) {
        // An empty stored list counts as not loaded, so every such request reads storage again.
        if (insignItems.equals("")) {
            new Thread(new SignItemsFetcher(callback)).start();
        } else if (callback != null) {
            callback.onResult(insignItems);
        }
    }


    public static void setInsignItems(String items) {
        insignItems = items;
        new Thread(new SignItemsSaver(items)).start();
    }
}
