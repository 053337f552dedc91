/*
 * Runs on the main thread 1500 ms after a logout event: it clears the SdkBridge login flags, user
 * id and token, then calls restartApp, which kills this process.
 */
package com.ralrara.game.channel.ralrara.sdk;

import com.ralrara.game.snake.activity.HomeActivity;

class RestartTask implements Runnable {
    final LogoutEventListener parent;

    RestartTask(LogoutEventListener sdkEventListener) {
        parent = sdkEventListener;
    }

    @Override
    public void run() {
        SdkBridge.initialized = false;
        SdkBridge.loggedIn = false;
        SdkBridge.userId = "";
        SdkBridge.userToken = "";
        SdkBridge.restartApp(HomeActivity.instance);
    }
}
