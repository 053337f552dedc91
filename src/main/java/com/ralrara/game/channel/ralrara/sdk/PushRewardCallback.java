/*
 * Handles the result of the 180-coin grant started by LocalPushListener: success shows a toast and
 * refreshes the home screen coin count, and failure is ignored.
 */
package com.ralrara.game.channel.ralrara.sdk;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.game.widget.GameToast;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class PushRewardCallback implements PurchaseCallback {
    final LocalPushListener parent;

    PushRewardCallback(LocalPushListener pushListener) {
        parent = pushListener;
    }

    @Override
    public void onSuccess() {
        GameToast.show("恭喜获得180金币奖励");
        HomeActivity.instance.refreshCoins();
    }

    @Override
    public void onFailure() {

    }
}
