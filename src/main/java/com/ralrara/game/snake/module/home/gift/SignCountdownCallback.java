/*
 * Maps the minutes between signView.serverTime and the given login time to a targetCount, then
 * rebuilds the list through setInsignAdapter. serverTime is read here, so it needs to be set
 * before this runs.
 */
package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.helper.settings.LongResultListener;

class SignCountdownCallback implements LongResultListener {

    final InSignView signView;

    SignCountdownCallback(InSignView signView) {
        this.signView = signView;
    }

    @Override
    public void onResult(long loginTime) {
        // Integer division truncates, so a gap of 299999 ms counts as 4 minutes and stays in the
        // first band.
        long elapsedMinutes = ((this.signView.serverTime - loginTime) / 1000) / 60;
        // Each band unlocks two more slots, up to 24. For example, 90 minutes gives 10. A negative
        // gap, when loginTime is later than serverTime, falls into the first band and gives 2.
        if (elapsedMinutes < 5) {
            this.signView.targetCount = 2;
        } else if (elapsedMinutes < 10) {
            this.signView.targetCount = 4;
        } else if (elapsedMinutes < 30) {
            this.signView.targetCount = 6;
        } else if (elapsedMinutes < 60) {
            this.signView.targetCount = 8;
        } else if (elapsedMinutes < 120) {
            this.signView.targetCount = 10;
        } else if (elapsedMinutes < 180) {
            this.signView.targetCount = 12;
        } else if (elapsedMinutes < 240) {
            this.signView.targetCount = 14;
        } else if (elapsedMinutes < 300) {
            this.signView.targetCount = 16;
        } else if (elapsedMinutes < 360) {
            this.signView.targetCount = 18;
        } else if (elapsedMinutes < 420) {
            this.signView.targetCount = 20;
        } else if (elapsedMinutes < 480) {
            this.signView.targetCount = 22;
        } else {
            // Any gap of 480 minutes or more is capped at 24 slots.
            this.signView.targetCount = 24;
        }
        // Runs after targetCount is set, so the rebuilt adapter sees the new count.
        this.signView.setInsignAdapter();
    }
}
