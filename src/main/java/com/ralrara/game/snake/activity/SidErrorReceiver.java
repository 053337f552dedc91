package com.ralrara.game.snake.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears "sid_error", which BaseHandler sends when the server answers 401, and has the splash log
 * in again.
 */
class SidErrorReceiver extends BroadcastReceiver {
    final StartActivity startActivity;

    SidErrorReceiver(StartActivity activity) {
        startActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("sid_error".equals(intent.getAction())) {
            startActivity.handleSessionKicked();
        }
    }
}
