/*
 * Receives the result of the visitor login that LoginVerifyCallback starts. On success it shows
 * the enter-game loading screen and gives the user info to a new thread running LoginCompleteTask.
 * On failure it sets the login notice state to 1.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.util.Log;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;

class LoginCallback implements LoginListener {
    final LoginVerifyCallback parent;

    LoginCallback(LoginVerifyCallback verifyCallback) {
        parent = verifyCallback;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        HomeActivity.instance.showEnterLoading();
        new Thread(new LoginCompleteTask(this, userInfo)).start();
    }

    @Override
    public void onFailure(String errorMessage) {
        Log.i("Snake", "登录失败");
        HomeActivity.instance.setLoginNoticeState(1);
    }
}
