/*
 * Saves the sign-in items text under the device id plus "insignitmes", the key SignItemsFetcher
 * reads. GameStats.setInsignItems runs it on a new thread.
 */
package com.ralrara.game.snake.helper.settings;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;

class SignItemsSaver implements Runnable {
    private final String items;

    SignItemsSaver(String items) {
        this.items = items;
    }

    @Override
    public void run() {
        KeyValueStore.putValue(SkApplication.getInstance(),
                LoginStore.getRegisterDeviceId() + "insignitmes", items);
    }
}
