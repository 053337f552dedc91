/*
 * Handles the SDK login event: it parses user_id and user_token from the event data and stores
 * them in SdkBridge. It then posts LoginVerifyTask to the main thread so the server can check that
 * id and token pair.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.os.Handler;
import android.os.Looper;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventListener;
import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.snake.activity.HomeActivity;

class LoginEventListener implements RalraRaEventListener {
    @Override
    public Boolean NotifySDKEvent(RalraRaEvent ralraRaEvent) {
        RalraRaData.BaseData SdkData = new RalraRaData.BaseData();
        SdkData.StringToData(ralraRaEvent.data);

        String getUid = SdkData.GetData("user_id");
        String getToken = SdkData.GetData("user_token");

        RalraRaData.BaseData mUserData = new RalraRaData.BaseData();
        mUserData.StringToData(RalraRaHelper.CallUserData(HomeActivity.instance, "查询用户信息"));
        // These must be set before the post, because LoginVerifyTask reads them from SdkBridge
        // when it runs, not from this event.
        SdkBridge.userId = getUid;
        SdkBridge.userToken = getToken;
        new Handler(Looper.getMainLooper()).post(new LoginVerifyTask(this));
        return null;

    }
}
