/*
 * Handles the ensureSprite result. When the result is false, it shows a GiftPackView offering 5
 * sprites for 1500 coins and wires ConfirmPurchaseCallback to buy them. When the result is true, a
 * free sprite grant has already been started and nothing is shown.
 */
package com.ralrara.game.snake.module.net;

import android.content.Context;

import com.ralrara.game.snake.module.home.gift.GiftPackView;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class PromptPurchaseCallback implements PurchaseCheckListener {
    private final Context context;
    private final PurchaseCallback listener;

    PromptPurchaseCallback(Context context, PurchaseCallback listener) {
        this.context = context;
        this.listener = listener;
    }
    @Override
    public void onResult(boolean shouldPurchase) {
        if (!shouldPurchase) {
            final GiftPackView packView = new GiftPackView(context);
            // These values match the PurchaseTask in ConfirmPurchaseCallback, so the dialog shows
            // what will be charged.
            packView.setPropType(null, 0, 5, 0, 1500, "", "", 3);
            packView.setPurchaseListener(new ConfirmPurchaseCallback(this, packView, context, listener));
            DialogHelper.showDialogView(context, packView, 1);
        }
    }
}
