/*
 * Receives the login time from GameStats after the time sync and posts CountdownRunnable to the
 * main thread, where the countdown timer is created and started.
 */
package com.ralrara.game.snake.module.home.gift;

import android.os.Handler;
import android.os.Looper;

import com.ralrara.game.snake.helper.settings.LongResultListener;

class TimeCallback implements LongResultListener {
    final SignTimeSyncTask signTimeSyncTask;

    TimeCallback(SignTimeSyncTask task) {
        this.signTimeSyncTask = task;
    }

    @Override
    public void onResult(long loginTime) {
        (new Handler(Looper.getMainLooper())).post(new CountdownRunnable(this, loginTime));
    }
}
