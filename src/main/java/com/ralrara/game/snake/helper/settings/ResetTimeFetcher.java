/*
 * Reads the stored reset time for the registered device id on a background thread. It writes the
 * value to ResetTimeSync.lastResetTime, then posts the callback to the main thread.
 */
package com.ralrara.game.snake.helper.settings;

import android.os.Handler;
import android.os.Looper;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;

class ResetTimeFetcher implements Runnable {

    private final LongResultListener callback;

    ResetTimeFetcher(LongResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null or non-numeric stored value makes parseLong throw, and the fixed fallback is
        // used. Either way lastResetTime stops being -1, so later requests skip storage.
        try {
            ResetTimeSync.lastResetTime = Long.parseLong(KeyValueStore.getValue(
                    SkApplication.getInstance(),
                    LoginStore.getRegisterDeviceId() + "resetSprit"));
        } catch (NumberFormatException e) {
            ResetTimeSync.lastResetTime = 1477929600000l;
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(new ResetTimeCallbackRunnable(this, callback));
    }
}
