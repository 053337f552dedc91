package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.helper.settings.LongResultListener;

class SignCountdownCallback implements LongResultListener {

    final InSignView signView;

    SignCountdownCallback(InSignView signView) {
        this.signView = signView;
    }

    @Override
    public void onResult(long data) {
        // Integer division drops partial units, so 90.9 minutes counts as 90.
        long countdown = (this.signView.serverTime - data) / 1000;
        long countdownMin = ((this.signView.serverTime - data) / 1000) / 60;
        // Each band unlocks two more slots, up to 24. For example, 90 minutes gives 10. A negative
        // gap, when data is later than serverTime, falls into the first band and gives 2.
        if (countdownMin < 5) {
            this.signView.targetCount = 2;
        } else if (countdownMin < 10) {
            this.signView.targetCount = 4;
        } else if (countdownMin < 30) {
            this.signView.targetCount = 6;
        } else if (countdownMin < 60) {
            this.signView.targetCount = 8;
        } else if (countdownMin < 120) {
            this.signView.targetCount = 10;
        } else if (countdownMin < 180) {
            this.signView.targetCount = 12;
        } else if (countdownMin < 240) {
            this.signView.targetCount = 14;
        } else if (countdownMin < 300) {
            this.signView.targetCount = 16;
        } else if (countdownMin < 360) {
            this.signView.targetCount = 18;
        } else if (countdownMin < 420) {
            this.signView.targetCount = 20;
        } else if (countdownMin < 480) {
            this.signView.targetCount = 22;
        } else {
            this.signView.targetCount = 24;
        }
        // The adapter is set only after targetCount is final, so rows bind with the new count.
        this.signView.setInsignAdapter();
    }
}
