/*
 * Counts down to the next sign and writes the remaining minutes and seconds into the notice on
 * each tick. When it finishes, it restores the default notice and calls onSignUpdated.
 */
package com.ralrara.game.snake.module.home.gift;

import android.os.CountDownTimer;

class SignCountDownTimer extends CountDownTimer {

    final InSignView signView;

    public SignCountDownTimer(InSignView signView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.signView = signView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 125000 ms shows 2分5秒; leftover milliseconds are dropped.
        this.signView.setNotice("距离下次签到剩余:" + ((millisUntilFinished / 1000) / 60) + "分" + ((millisUntilFinished / 1000) % 60) + "秒");
    }

    @Override
    public void onFinish() {
        this.signView.setNotice("每天可在线签到24次,每次可连签2次哦!");
        this.signView.onSignUpdated();
    }
}
