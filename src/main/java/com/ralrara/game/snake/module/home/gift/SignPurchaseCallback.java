/*
 * Result of the coin pack request made from the ad click. On success it toasts the coins for the
 * current slot and records that slot as signed. On failure it only asks the user to retry.
 */
package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class SignPurchaseCallback implements PurchaseCallback {
    final InSignAdCallback callback;

    SignPurchaseCallback(InSignAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        ToastHelper.show("恭喜获得" + this.callback.inSignView.slotCoins[this.callback.inSignView.currentDay] + "金币");
        this.callback.inSignView.recordSign(String.valueOf(this.callback.inSignView.currentDay));
    }

    @Override
    public void onFailure() {
        ToastHelper.show("签到失败,请重试");
    }
}
