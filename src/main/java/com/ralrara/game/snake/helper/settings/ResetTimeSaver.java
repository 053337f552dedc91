/*
 * Writes the reset time as decimal text under the device id plus "resetSprit", the key
 * ResetTimeFetcher reads back. ResetTimeSync.setResetTime runs it on a new thread.
 */
package com.ralrara.game.snake.helper.settings;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;

class ResetTimeSaver implements Runnable {

    private final long resetTime;

    ResetTimeSaver(long resetTime) {
        this.resetTime = resetTime;
    }

    @Override
    public void run() {
        KeyValueStore.putValue(SkApplication.getInstance(),
                LoginStore.getRegisterDeviceId() + "resetSprit", resetTime + "");
    }
}
