package com.ralrara.game.channel.ralrara.sdk;

import com.ralrara.game.snake.purchase.DoneCallback;

class PurchaseDoneCallback implements DoneCallback {
    final PayCancelTask parent;

    PurchaseDoneCallback(PayCancelTask payCancelTask) {
        parent = payCancelTask;
    }

    /**
     * Completion of the order check after cancel does nothing here.
     */
    @Override
    public void onComplete() {

    }
}
