/*
 * Answers the visitor re-login after a kick-off: success refreshes the user info panel if one was
 * created and returns to the lobby view, failure shows the reason and finishes the lobby.
 */
package com.ralrara.game.snake.activity;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;

class LoginResultCallback implements LoginListener {
    final HomeActivity homeActivity;

    LoginResultCallback(HomeActivity activity) {

        homeActivity = activity;
    }

    @Override
    public void onSuccess(UserInfo user) {
        // 刷新大厅界面数据
        homeActivity.refreshUserInfo();
        homeActivity.showHomeView();
    }

    @Override
    public void onFailure(String reason) {

        ToastHelper.show(reason);
        // 登录失败直接退出游戏
        homeActivity.finish();
    }
}
