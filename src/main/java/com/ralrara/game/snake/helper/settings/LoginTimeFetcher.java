/*
 * A background task that reads the stored login time for the registered device id. It stores the
 * value in GameStats unless a time is already set, then posts the callback to the main thread.
 */
package com.ralrara.game.snake.helper.settings;

import android.os.Handler;
import android.os.Looper;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;

class LoginTimeFetcher implements Runnable {

    private final LongResultListener callback;

    LoginTimeFetcher(LongResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        long time;
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
        // both cases end on the fixed fallback below.
        try {
            time = Long.parseLong(KeyValueStore.getValue(
                    SkApplication.getInstance(),
                    LoginStore.getRegisterDeviceId() + "resetlogintime"));
        } catch (NumberFormatException e) {
            time = 1477929600000l;
            e.printStackTrace();
        }
        // A login time set while storage was read is newer and stays.
        synchronized (GameStats.class) {
            if (GameStats.loginTime == -1) {
                GameStats.loginTime = time;
            }
        }
        new Handler(Looper.getMainLooper()).post(new LoginTimeCallbackRunnable(this, callback));
    }
}
