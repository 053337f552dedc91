/*
 * Receives the server time from ResetTimeSync and compares its day number with that of the stored
 * register_time. When register_time falls on a later day, it grants 12 sprites through a
 * TimedPurchaseTask, which also records register_time as the reset time, and reports true.
 * Otherwise it reports false.
 */
package com.ralrara.game.snake.module.net;

import com.ralrara.game.snake.helper.settings.LongResultListener;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class ServerTimeCallback implements LongResultListener {
    private final PurchaseCallback listener;
    private final PurchaseCheckListener callback;

    ServerTimeCallback(PurchaseCallback listener, PurchaseCheckListener callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onResult(long date) {
        UserInfo userInfo = LoginStore.getUserInfo();
        long userDate = userInfo.register_time;
        // Uses the same 8-hour offset and 86,400,000 ms day as LoginStore. For example, date
        // 100,000,000 gives day 1 and register_time 200,000,000 gives day 2, a difference of 1
        // that grants the sprites.
        long days = (date + 8 * 60 * 60 * 1000) / (24 * 3600 * 1000) ;
        long userdays = (userDate + 8 * 60 * 60 * 1000) / (24 * 3600 * 1000);
        if (userdays - days >= 1) {
            // onSuccess is called directly, so the 12 sprites are posted as an order without a
            // payment step; listener is notified only after the server accepts.
            new TimedPurchaseTask(this, null, 0, 12, 0, 0, listener, userDate).onSuccess();
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }
}
