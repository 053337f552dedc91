package com.ralrara.game.snake.activity;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.callback.NetActionListener;

/**
 * The server's answer to spending a shield. Success takes it off the stored user and shows the
 * count left; the shield already on stays on either way.
 */
class ShieldUseCallback implements NetActionListener {
    final ShieldButtonListener buttonListener;

    ShieldUseCallback(ShieldButtonListener listener) {
        buttonListener = listener;
    }

    @Override
    public void onSuccess() {
        UserInfo user = LoginStore.getUserInfo();
        user.shield--;
        LoginStore.saveUserInfo(user);
        buttonListener.gameActivity.updateShieldCount(user.shield);
    }

    @Override
    public void onItemExhausted(int type) {
        ToastHelper.show("护盾消耗完,请购买");
        buttonListener.gameActivity.updateShieldCount(0);
    }

    @Override
    public void onMessage(String msg) {
        ToastHelper.show(msg);
    }
}
