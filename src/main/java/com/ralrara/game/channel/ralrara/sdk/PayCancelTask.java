package com.ralrara.game.channel.ralrara.sdk;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.purchase.PurchaseHelper;

class PayCancelTask implements Runnable {
    final PayResultListener parent;

    PayCancelTask(PayResultListener payResultListener) {
        parent = payResultListener;
    }

    @Override
    public void run() {
        // After a "-1" result, queries the unconfirmed orders again on the main thread; the
        // callback then ends the purchase unpaid.
        PurchaseHelper.INSTANCE.checkUnconfirmedOrders(HomeActivity.instance, new PurchaseDoneCallback(this));
    }
}
