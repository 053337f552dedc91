/*
 * Posted to the main thread by PayResultListener when pay_result is "1"; it asks PurchaseHelper to
 * query the payment result.
 */
package com.ralrara.game.channel.ralrara.sdk;

import com.ralrara.game.snake.purchase.PurchaseHelper;

class PayFinishedTask implements Runnable {
    final PayResultListener parent;

    PayFinishedTask(PayResultListener payResultListener) {
        parent = payResultListener;
    }

    @Override
    public void run() {
        PurchaseHelper.INSTANCE.queryPayResult();
    }
}
