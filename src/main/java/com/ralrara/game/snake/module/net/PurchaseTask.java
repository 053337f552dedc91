/*
 * PurchaseCallback that turns a successful payment into a server order. onSuccess posts the skins
 * and item deltas through NetApi.buySkins, with a PurchaseSuccessCallback that updates local data
 * and then calls next. onFailure only forwards to next. The fields are package-private so
 * PurchaseSuccessCallback can read them.
 */
package com.ralrara.game.snake.module.net;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.purchase.PurchaseCallback;

import java.util.ArrayList;
import java.util.List;

public class PurchaseTask implements PurchaseCallback {
    List<SkinConfig> skins;
    int shieldAdd;
    int spriteAdd;
    int coinAdd;
    int coinSub;
    PurchaseCallback next;

    PurchaseTask(final List<SkinConfig> skins, final int shieldAdd, final int spriteAdd, final int coinAdd, final int coinSub, final PurchaseCallback next) {
        // A null list becomes empty and a given list is copied, so later changes to the caller's
        // list do not alter this order.
        if (skins == null) {
            this.skins = new ArrayList<>();
        } else {
            this.skins = new ArrayList<>(skins);
        }
        this.shieldAdd = shieldAdd;
        this.spriteAdd = spriteAdd;
        this.coinAdd = coinAdd;
        this.coinSub = coinSub;
        this.next = next;
    }

    @Override
    public void onSuccess() {
        // Several NetApi methods call this directly to post an order without a payment step.
        NetApi.buySkins(skins, shieldAdd, spriteAdd, coinAdd, coinSub, new PurchaseSuccessCallback(this));
    }

    @Override
    public void onFailure() {
        if (next != null) {
            next.onFailure();
        }
    }
}
