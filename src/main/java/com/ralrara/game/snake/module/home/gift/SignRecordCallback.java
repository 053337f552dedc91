/*
 * Replaces signView.signRecord with the stored record text, which the adapter and click handlers
 * then search for two-digit slot codes.
 */
package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.helper.settings.StringResultListener;

class SignRecordCallback implements StringResultListener {

    final SignTimeCallback timeCallback;

    SignRecordCallback(SignTimeCallback timeCallback) {
        this.timeCallback = timeCallback;
    }

    @Override
    public void onResult(String data) {
        this.timeCallback.signView.signRecord = new StringBuffer(data);
    }
}
