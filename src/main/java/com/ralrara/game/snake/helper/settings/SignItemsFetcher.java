/*
 * Loads the stored sign-in items for the device id into GameStats on a background thread, then
 * posts the callback to the main thread.
 */
package com.ralrara.game.snake.helper.settings;

import android.os.Handler;
import android.os.Looper;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;

class SignItemsFetcher implements Runnable {

    private final StringResultListener callback;

    SignItemsFetcher(StringResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The key "insignitmes" must match SignItemsSaver's exactly, or saved items are never
            // found.
            GameStats.insignItems = KeyValueStore.getValue(
                    SkApplication.getInstance(),
                    LoginStore.getRegisterDeviceId() + "insignitmes");
        } catch (NumberFormatException e) {
            GameStats.insignItems = "";
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(new SignItemsCallbackRunnable(this, callback));
    }
}
