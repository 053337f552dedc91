/*
 * Turns on the shield when the shield button is tapped and a shield is in stock, then shows one
 * fewer on the badge and reports the use through NetApi.startBattle, whose answer goes to
 * ShieldUseCallback.
 */
package com.ralrara.game.snake.activity;

import android.view.View;

import com.ralrara.game.snake.module.audio.SoundManager;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.NetApi;

class ShieldButtonListener implements View.OnClickListener {

    final GameActivity gameActivity;

    ShieldButtonListener(GameActivity activity) {

        gameActivity = activity;

    }

    @Override
    public void onClick(View v) {

        // Taps while the shield is already on do nothing.
        if (!gameActivity.snakeSurfaceView.getShieldStatus()) {
            UserInfo user = LoginStore.getUserInfo();

            int shieldCount = user.shield;
            if (shieldCount > 0) {
                // shield-open
                SoundManager.getInstance().playShield();

                gameActivity.snakeSurfaceView.setShield(true);

                // Only the local copy drops; LoginStore's user.shield is not changed here, so with
                // 3 stored the badge shows 2.
                shieldCount--;

                gameActivity.updateShieldCount(shieldCount);

                NetApi.startBattle(
                        gameActivity,
                        1,
                        0,
                        true,
                        new ShieldUseCallback(this)
                );

                ToastHelper.show("护盾已开启，处于无敌状态");
            } else {
                // tips-no-shield
                ToastHelper.show("护盾消耗完,请购买");
            }
        }


    }
}
