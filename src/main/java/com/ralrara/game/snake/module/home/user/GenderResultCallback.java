/*
 * Finishes a gender change sent to the server. Only on success is the gender fixed at construction
 * (1 or 2, as UserInfoView passes it) written to LoginStore, and then the profile panel redraws.
 * On error a toast shows and nothing is stored.
 */
package com.ralrara.game.snake.module.home.user;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.callback.ResultCallback;

/**
 * The gender is stored locally only once the server took it.
 */
class GenderResultCallback implements ResultCallback {
    final UserInfoView userInfoView;
    private final int gender;

    GenderResultCallback(UserInfoView view, int gender) {
        this.userInfoView = view;
        this.gender = gender;
    }

    @Override
    public void onSuccess() {
        LoginStore.setGender(gender);
        userInfoView.refresh();
    }

    @Override
    public void onError(String message) {
        ToastHelper.show(message);
    }
}
