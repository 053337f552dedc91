/*
 * After a successful login, reloads the owned skins into the home view's list, redraws it and
 * binds the user info. A failed login only shows the message as a toast. Unlike the purchase
 * callbacks, no user-info refetch follows.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;

/**
 * 登录回调 — 刷新皮肤列表和用户信息
 */
class LoginResultListener implements LoginListener {
    final HomeView homeView;

    LoginResultListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onSuccess(UserInfo info) {
        this.homeView.skinList.clear();
        this.homeView.skinList.addAll(SkinManager.getInstance().getOwnedSkinConfigs());
        this.homeView.skinAdapter.notifyDataSetChanged();
        this.homeView.bindUserInfo();
    }

    @Override
    public void onFailure(String msg) {
        com.ralrara.game.snake.module.game.util.ToastHelper.show(msg);
    }
}
