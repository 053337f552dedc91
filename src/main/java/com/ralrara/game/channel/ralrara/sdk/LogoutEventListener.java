/*
 * On the SDK logout event it shows a toast and schedules RestartTask on the main thread 1500 ms
 * later, so the toast is on screen before the process is killed.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.os.Handler;
import android.os.Looper;

import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventListener;

import com.ralrara.game.snake.module.game.widget.GameToast;

class LogoutEventListener implements RalraRaEventListener {
    @Override
    public Boolean NotifySDKEvent(RalraRaEvent ralraRaEvent) {
        GameToast.show("游戏即将登出重启");
        new Handler(Looper.getMainLooper()).postDelayed(new RestartTask(this), 1500L);
        return null;
    }
}
