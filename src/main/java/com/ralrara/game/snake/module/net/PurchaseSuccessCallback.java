package com.ralrara.game.snake.module.net;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.callback.BuyCallback;

class PurchaseSuccessCallback implements BuyCallback {
    final PurchaseTask task;

    PurchaseSuccessCallback(PurchaseTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess() {
        for (SkinConfig config : task.skins) {
            SkinManager.getInstance().ownedSkinIds.add(config.skin_id);
            config.setSkinUsed(true);
        }
        UserInfo user = LoginStore.getUserInfo();
        user.shield += task.shieldAdd;
        user.sprite += task.spriteAdd;
        user.coin += task.coinAdd;
        user.coin -= task.coinSub;
        LoginStore.saveUserInfo(user);
        if (task.next != null) {
            task.next.onSuccess();
        }
    }

    @Override
    public void onFailure(String errMsg) {
        ToastHelper.show(errMsg);
    }
}
