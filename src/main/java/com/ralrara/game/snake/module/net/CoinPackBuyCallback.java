/*
 * Confirm handler for the coin pack dialog from NetApi.showCoinPack. It closes the pack view and
 * starts a PurchaseHelper purchase with type 1, flag true and amount 1500. On success, the
 * purchase's PurchaseTask adds 5 shields, subtracts 1500 coins and then notifies the listener.
 */
package com.ralrara.game.snake.module.net;

import android.content.Context;

import com.ralrara.game.snake.helper.dialog.ConfirmCallback;
import com.ralrara.game.snake.module.home.gift.GiftPackView;
import com.ralrara.game.snake.purchase.PurchaseCallback;
import com.ralrara.game.snake.purchase.PurchaseHelper;

class CoinPackBuyCallback implements ConfirmCallback {
    private final GiftPackView packView;
    private final Context context;
    private final PurchaseCallback listener;

    CoinPackBuyCallback(GiftPackView packView, Context context, PurchaseCallback listener) {
        this.packView = packView;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        // The dialog is closed before the purchase starts, so it disappears whatever the purchase
        // outcome.
        packView.onClose();
        PurchaseHelper.INSTANCE.purchase(context, 1, true, 1500, new PurchaseTask(null, 5, 0, 0, 1500, listener));
    }
}
