package com.ralrara.game.snake.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.module.audio.NetworkState;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.home.shop.ShopView;
import com.ralrara.game.snake.module.net.NetApi;

/**
 * The lobby's one receiver for every action HomeActivity registers: network changes, a finished
 * account bind, a kicked session, the shop and a restart request.
 */
class HomeNetworkReceiver extends BroadcastReceiver {
    final HomeActivity homeActivity;

    HomeNetworkReceiver(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            // Registering delivers the current state once; only a real change is reported.
            if (isInitialStickyBroadcast()) {
                return;
            }
            if (NetworkState.isNetworkAvailable()) {
                NetApi.initNet(homeActivity);
            } else {
                ToastHelper.show("网络未连接");
            }
        } else if ("wx_auth_success".equals(action)) {
            // The account changed: fetch the player again.
            homeActivity.refreshUserData();
        } else if ("sid_error".equals(action)) {
            homeActivity.handleKickOff();
        } else if ("shop_ad".equals(action)) {
            DialogHelper.showDialogView(homeActivity, new ShopView(homeActivity), 1);
        } else if ("game_restart".equals(action)) {
            SdkBridge.restartApp(homeActivity);
        }
    }
}
