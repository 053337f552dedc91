/*
 * Given the stored login time, either resets the sign state to a fresh start or goes on to fetch
 * the network time and the saved sign record.
 */
package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.helper.settings.GameStats;
import com.ralrara.game.snake.helper.settings.LongResultListener;
import com.ralrara.game.snake.module.login.LoginStore;

class SignTimeCallback implements LongResultListener {

    final InSignView signView;

    SignTimeCallback(InSignView signView) {
        this.signView = signView;
    }

    @Override
    public void onResult(long loginTime) {
        long registerTime = LoginStore.getUserInfo().register_time;
        // compares day indices shifted to UTC+8
        if ((28800000 + registerTime) / 86400000 - (loginTime + 28800000) / 86400000 >= 1) {
            // On the reset path, register_time is stored as the login time, the count restarts at
            // 2 slots, saved items are cleared and the list is rebuilt.
            GameStats.setLoginTime(registerTime);
            this.signView.targetCount = 2;
            GameStats.setInsignTimes(this.signView.targetCount);
            GameStats.setInsignItems("");
            this.signView.setInsignAdapter();
            return;
        }
        this.signView.getNowTime();
        GameStats.requestInsignItems(new SignRecordCallback(this));
    }
}
