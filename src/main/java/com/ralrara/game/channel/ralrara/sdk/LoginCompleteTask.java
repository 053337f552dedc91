/*
 * Runnable started on a plain thread after a successful login; it passes the user info and
 * StartActivity.instance to SdkBridge.startGame.
 */
package com.ralrara.game.channel.ralrara.sdk;

import com.ralrara.game.snake.activity.StartActivity;
import com.ralrara.game.snake.module.login.UserInfo;

class LoginCompleteTask implements Runnable {
    final LoginCallback parent;
    private final UserInfo userInfo;

    LoginCompleteTask(LoginCallback loginCallback, UserInfo info) {
        parent = loginCallback;
        userInfo = info;
    }

    @Override
    public void run() {
        SdkBridge.startGame(StartActivity.instance, userInfo);
    }
}
