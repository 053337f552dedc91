/*
 * Shows a toast for the coin purchase started by an ad click: on success it shows the coin amount
 * stored on the surface view, and on failure a network error.
 */
package com.ralrara.game.snake.module.game;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class CoinRewardCallback implements PurchaseCallback {
    final RewardAdCallback adCallback;
    CoinRewardCallback(RewardAdCallback adCallback){
        this.adCallback = adCallback;
    }

    @Override
    public void onSuccess() {
        ToastHelper.show("恭喜获得" + adCallback.handler.view.coinReward + "个金币！");
    }

    @Override
    public void onFailure() {
        ToastHelper.show("网络连接失败！");
    }
}
