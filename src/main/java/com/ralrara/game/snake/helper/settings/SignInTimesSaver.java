/*
 * Writes the sign-in count as decimal text under the device id plus "insigntimes".
 * GameStats.setInsignTimes runs it on a new thread after updating its cache.
 */
package com.ralrara.game.snake.helper.settings;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;

class SignInTimesSaver implements Runnable {
    private final int insignTimes;

    SignInTimesSaver(int insignTimes) {
        this.insignTimes = insignTimes;
    }

    @Override
    public void run() {
        KeyValueStore.putValue(SkApplication.getInstance(),
                LoginStore.getRegisterDeviceId() + "insigntimes", insignTimes + "");
    }
}
