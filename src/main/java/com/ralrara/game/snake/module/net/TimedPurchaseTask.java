/*
 * PurchaseTask that also stores longTime through ResetTimeSync.setResetTime; ServerTimeCallback
 * passes the register time here. The reset time is written as soon as buySkins returns, without
 * waiting for PurchaseSuccessCallback, so it is stored whatever the server answers.
 */
package com.ralrara.game.snake.module.net;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.settings.ResetTimeSync;
import com.ralrara.game.snake.purchase.PurchaseCallback;

import java.util.List;

class TimedPurchaseTask extends PurchaseTask {

    final ServerTimeCallback owner;
    private final long longTime;

    TimedPurchaseTask(
            ServerTimeCallback owner,
            final List<SkinConfig> skins,
            final int shieldAdd,
            final int spriteAdd,
            final int coinAdd,
            final int coinSub,
            final PurchaseCallback next, long longTime) {
        super(skins, shieldAdd, spriteAdd, coinAdd, coinSub, next);
        this.owner = owner;
        this.longTime = longTime;
    }

    @Override
    public void onSuccess() {
        // The order is posted first; the reset time is written only after super.onSuccess returns.
        super.onSuccess();
        ResetTimeSync.setResetTime(longTime);
    }

}
