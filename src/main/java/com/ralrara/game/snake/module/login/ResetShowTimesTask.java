/*
 * Records the given register time as the latest reset time and sets the per-device show counter to
 * "0" in KeyValueStore, using the same device-id-prefixed keys that LoginStore.checkShowTimesReset
 * reads.
 */
package com.ralrara.game.snake.module.login;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;

class ResetShowTimesTask implements Runnable {

    private final long registerTime
            ;

    ResetShowTimesTask(long registerTime) {
        this.registerTime = registerTime;
    }

    @Override
    public void run() {
        // Once this is stored, a later check finds both values on the same day and does not reset
        // again.
        KeyValueStore.putValue(SkApplication.getInstance(),LoginStore.getRegisterDeviceId()+"resetshowtime",registerTime+"");
        KeyValueStore.putValue(SkApplication.getInstance(),LoginStore.getRegisterDeviceId()+"showtimes","0");
    }
}
