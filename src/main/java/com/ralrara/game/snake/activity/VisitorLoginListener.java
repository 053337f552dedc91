/*
 * Handles taps on the lobby's login area: ignored until SdkBridge is initialized, then starts a
 * visitor login through the SDK and shows the logging-in notice, or once logged in only toasts
 * that entry is under way.
 */
package com.ralrara.game.snake.activity;

import android.view.View;

import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.module.game.util.ToastHelper;

class VisitorLoginListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    VisitorLoginListener(HomeActivity activity) {

        homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SdkBridge.initialized) {
            if (!SdkBridge.loggedIn) {
                RalraRaHelper.CallLogin(HomeActivity.instance, "visitor");
                homeActivity.setLoginNoticeState(0);
            } else {
                ToastHelper.show("进入游戏中,请稍后");
            }
        }


    }
}
