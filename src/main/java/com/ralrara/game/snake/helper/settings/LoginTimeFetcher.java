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
        try {
            // Key must match LoginTimeSaver. An unparseable or null value falls back to the fixed
            // default.
            GameStats.loginTime = Long.parseLong(KeyValueStore.getValue(
                    SkApplication.getInstance(),
                    LoginStore.getRegisterDeviceId() + "resetlogintime"));
        } catch (NumberFormatException e) {
            GameStats.loginTime = 1477929600000l;
            e.printStackTrace();
        }
        // The callback is delivered on the UI thread through the main looper.
        new Handler(Looper.getMainLooper()).post(new LoginTimeCallbackRunnable(this, callback));
    }
}
