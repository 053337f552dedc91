/*
 * Confirm handler for the single-skin dialog from NetApi.showSkinPurchase. It closes the view and
 * starts a PurchaseHelper purchase with type 2 and amount config.cost. On success, its
 * PurchaseTask posts the skin list and subtracts config.cost coins, and PurchaseSuccessCallback
 * then marks the skin as owned and used.
 */
package com.ralrara.game.snake.module.net;

import android.content.Context;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.dialog.ConfirmCallback;
import com.ralrara.game.snake.module.home.gift.GiftPackView;
import com.ralrara.game.snake.purchase.PurchaseCallback;
import com.ralrara.game.snake.purchase.PurchaseHelper;

import java.util.List;

class SkinPurchaseCallback implements ConfirmCallback {
    private final GiftPackView packView;
    private final Context context;
    private final SkinConfig config;
    private final List skins;
    private final PurchaseCallback listener;

    SkinPurchaseCallback(GiftPackView packView, Context context, SkinConfig config, List skins, PurchaseCallback listener) {
        this.packView = packView;
        this.context = context;
        this.config = config;
        this.skins = skins;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        packView.onClose();
        PurchaseHelper.INSTANCE.purchase(context, 2, true, config.cost, new PurchaseTask(skins, 0, 0, 0, config.cost, listener));
    }
}
