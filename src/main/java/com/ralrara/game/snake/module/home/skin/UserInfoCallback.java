/*
 * On success the passed user is ignored and the skin view just redraws its coin count. On failure
 * the message is shown as a toast and nothing changes.
 */
package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;

/**
 * The refetched user (stored by LoginHandler) updates the skin view's coin count.
 */
class UserInfoCallback implements LoginListener {
    final SkinView skinView;

    UserInfoCallback(SkinView skinView) {
        this.skinView = skinView;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        skinView.refreshCoins();
    }

    @Override
    public void onFailure(String message) {
        ToastHelper.show(message);
    }
}
