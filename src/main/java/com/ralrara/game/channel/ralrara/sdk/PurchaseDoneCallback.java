package com.ralrara.game.channel.ralrara.sdk;

import com.ralrara.game.snake.purchase.DoneCallback;
import com.ralrara.game.snake.purchase.PurchaseHelper;

class PurchaseDoneCallback implements DoneCallback {
    final PayCancelTask parent;

    PurchaseDoneCallback(PayCancelTask payCancelTask) {
        parent = payCancelTask;
    }

    /**
     * The order check after cancel is under way: the purchase ends unpaid, so a new one can start.
     */
    @Override
    public void onComplete() {
        PurchaseHelper.INSTANCE.onPayFinished(false);
    }
}
