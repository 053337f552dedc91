/*
 * Reports a purchase made from one slot item. On success it toasts the coins for that position and
 * records the position through recordSign; on failure it only toasts.
 */
package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class SignItemPurchaseCallback implements PurchaseCallback {

    final SignItemClickListener clickListener;

    SignItemPurchaseCallback(SignItemClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    private final int position;

    @Override
    public void onSuccess() {
        ToastHelper.show("恭喜获得" + this.clickListener.adapter.signView.slotCoins[this.position] + "金币");
        // recordSign pads the position to two digits, as the shared-button path does.
        this.clickListener.adapter.signView.recordSign(String.valueOf(this.position));
    }

    @Override
    public void onFailure() {
        // The record is left untouched here, so the slot stays unsigned and can be clicked again.
        ToastHelper.show("签到失败,请再试一下");
    }
}
