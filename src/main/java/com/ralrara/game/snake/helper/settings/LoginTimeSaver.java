/*
 * Writes the login time as decimal text under the device id plus "resetlogintime", the same key
 * LoginTimeFetcher reads. GameStats.setLoginTime runs it on its own thread.
 */
package com.ralrara.game.snake.helper.settings;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;

class LoginTimeSaver implements Runnable {
    private final long loginTime;

    LoginTimeSaver(long loginTime) {
        this.loginTime = loginTime;
    }

    @Override
    public void run() {
        KeyValueStore.putValue(SkApplication.getInstance(),
                LoginStore.getRegisterDeviceId() + "resetlogintime", loginTime + "");
    }
}
