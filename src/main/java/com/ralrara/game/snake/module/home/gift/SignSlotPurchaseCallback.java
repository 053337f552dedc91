/*
 * Reports a purchase started by the shared sign button. On success it toasts the coins for the
 * chosen slot and records it; on failure it toasts and leaves signRecord as it was.
 */
package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class SignSlotPurchaseCallback implements PurchaseCallback {

    final SignClickListener clickListener;

    SignSlotPurchaseCallback(SignClickListener clickListener, int index) {
        this.clickListener = clickListener;
        this.index = index;
    }

    /**
     * The slot index is fixed when the purchase starts, so the result applies to that slot.
     */
    private final int index;

    @Override
    public void onSuccess() {
        ToastHelper.show("恭喜获得" + this.clickListener.signView.slotCoins[this.index] + "金币");
        // recordSign pads the index to two digits, so slot 5 is stored as "05".
        this.clickListener.signView.recordSign(String.valueOf(this.index));
    }

    @Override
    public void onFailure() {
        ToastHelper.show("签到失败,请再试一下");
    }

}
