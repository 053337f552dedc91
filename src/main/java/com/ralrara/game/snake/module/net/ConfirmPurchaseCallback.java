/*
 * Confirm handler that PromptPurchaseCallback builds for its sprite pack dialog. It closes the
 * view and starts a PurchaseHelper purchase with type 0, flag true and amount 1500. Its
 * PurchaseTask adds 5 sprites and subtracts 1500 coins once the server accepts the order.
 */
package com.ralrara.game.snake.module.net;

import android.content.Context;

import com.ralrara.game.snake.helper.dialog.ConfirmCallback;
import com.ralrara.game.snake.module.home.gift.GiftPackView;
import com.ralrara.game.snake.purchase.PurchaseCallback;
import com.ralrara.game.snake.purchase.PurchaseHelper;

class ConfirmPurchaseCallback implements ConfirmCallback {
    final PromptPurchaseCallback owner;
    private final GiftPackView packView;
    private final Context context;
    private final PurchaseCallback listener;

    ConfirmPurchaseCallback(PromptPurchaseCallback owner, GiftPackView packView, Context context, PurchaseCallback listener) {
        this.owner = owner;
        this.packView = packView;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        packView.onClose();
        // The PurchaseTask arguments 0, 5, 0, 1500 are shields added, sprites added, coins added
        // and coins subtracted.
        PurchaseHelper.INSTANCE.purchase(context, 0, true, 1500, new PurchaseTask(null, 0, 5, 0, 1500, listener));
    }
}
