/*
 * Handles the server's answer to the SDK token check. On success it marks the user logged in,
 * keeps the returned id in SdkBridge.verifyResult and may store it as the device id. It then
 * starts the visitor login, whose result goes to LoginCallback. On failure it sets the login
 * notice state to 1.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.util.Log;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.storage.DeviceIdHelper;
import com.ralrara.game.snake.module.audio.AppConfig;
import com.ralrara.game.snake.module.net.callback.LoginCheckListener;
import com.ralrara.game.snake.module.net.remote.LoginApi;

class LoginVerifyCallback implements LoginCheckListener {
    final LoginVerifyTask parent;

    LoginVerifyCallback(LoginVerifyTask verifyTask) {
        parent = verifyTask;
    }

    @Override
    public void onSuccess(String did) {
        Log.i("Snake", "三方校验通过，进入游戏");
        SdkBridge.loggedIn = true;
        SdkBridge.verifyResult = did;
        // When the two configured ids differ, each "@primary@" in the result becomes
        // "@secondary@"; for example, with ids A and B, "x@A@y" becomes "x@B@y".
        if (!AppConfig.getPrimaryId().equals(AppConfig.getSecondaryId()))
            SdkBridge.verifyResult = did.replaceAll("@" + AppConfig.getPrimaryId() + "@",
                    "@" + AppConfig.getSecondaryId() + "@");
        // Saves only when a stored did exists (neither "" nor ".did") and no uid is stored yet (""
        // or ".myuid").
        if (!DeviceIdHelper.getDid().equals(".did") &&
                !DeviceIdHelper.getDid().equals("") &&
                ("".equals(DeviceIdHelper.getUid()) || ".myuid".equals(DeviceIdHelper.getUid()))) {
            DeviceIdHelper.saveDid(SdkBridge.verifyResult);
        }
        LoginApi.visitorLogin(new LoginCallback(this));
    }


    @Override
    public void onFailure(String errorMessage) {
        Log.i("Snake", "三方校验未通过");
        HomeActivity.instance.setLoginNoticeState(1);
    }
}
