package com.ralrara.game.snake.activity;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;

/**
 * Result of the visitor login started by StartActivity.handleSessionKicked. LoginHandler has
 * already stored the new session; an open lobby redraws with it.
 */
class LoginCallback implements LoginListener {
    final StartActivity startActivity;

    LoginCallback(StartActivity activity) {
        startActivity = activity;
    }

    @Override
    public void onSuccess(UserInfo user) {
        if (HomeActivity.instance != null) {
            HomeActivity.instance.refreshUserInfo();
            HomeActivity.instance.refreshCoins();
        }
    }

    @Override
    public void onFailure(String reason) {
        ToastHelper.show(reason);
        // As in the lobby: without a session the game cannot go on.
        startActivity.finish();
    }
}
