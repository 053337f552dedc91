/*
 * Handles a local push event by reading its pushResult key and setting SdkBridge.pushReceived for
 * every push. "coin" asks the server to grant 180 coins, and PushRewardCallback handles the
 * outcome. "resurgence" stores "able" under the resurgence preference. Any other value changes
 * nothing else.
 */
package com.ralrara.game.channel.ralrara.sdk;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventListener;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.storage.PrefsHelper;
import com.ralrara.game.snake.module.net.NetApi;

class LocalPushListener implements RalraRaEventListener {
    @Override
    public Boolean NotifySDKEvent(RalraRaEvent ralraRaEvent) {
        RalraRaData.BaseData SdkData = new RalraRaData.BaseData();
        SdkData.StringToData(ralraRaEvent.data);
        String pushResult = SdkData.GetData("pushResult");
        SdkBridge.pushReceived = true;
        if ("coin".equals(pushResult))
            NetApi.buyCoinsByAmount(HomeActivity.instance, 180, new PushRewardCallback(this));
        else if ("resurgence".equals(pushResult))
            PrefsHelper.getInstance().putString("resurgence", "able");
        return true;
    }
}
