/*
 * Builds the role record the SDK expects when a player enters the game and passes it to the SDK as
 * a string. Most fields are fixed values; only the SdkBridge user id and token, the register
 * device id, the nickname and two timestamps vary. It runs on the thread that SdkBridge.startGame
 * starts, and any exception is logged rather than ending that thread.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.app.Activity;
import android.util.Log;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.snake.module.login.UserInfo;

class SetPlayerInfoTask implements Runnable {
    private final UserInfo userInfo;
    private final Activity activity;

    SetPlayerInfoTask(UserInfo info, Activity activity) {
        userInfo = info;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            RalraRaData.BaseData SDKRoleInfo = new RalraRaData.BaseData();
            SDKRoleInfo.SetData("role_type", "enterGame");
            SDKRoleInfo.SetData("user_id", SdkBridge.userId);// 平台提供该参数，即验证时使用到的user_id
            SDKRoleInfo.SetData("user_token", SdkBridge.userToken);// 平台提供该参数，即验证时使用到的user_token
            SDKRoleInfo.SetData("zone_id", "99");
            SDKRoleInfo.SetData("zone_name", "萌宠一区");
            SDKRoleInfo.SetData("server_id", "1");
            SDKRoleInfo.SetData("server_name", "贪吃蛇");
            SDKRoleInfo.SetData("role_id", userInfo.register_device_id);
            SDKRoleInfo.SetData("role_name", userInfo.nickname);
            SDKRoleInfo.SetData("party_name", "还有谁");
            SDKRoleInfo.SetData("role_level", "1");
            SDKRoleInfo.SetData("vip_level", "1");
            // Both times are in Unix seconds from integer division; for example, 1700000000123 ms
            // becomes "1700000000".
            SDKRoleInfo.SetData("role_levelup_time", String.valueOf(System.currentTimeMillis() / 1000L));
            SDKRoleInfo.SetData("role_create_time", String.valueOf(System.currentTimeMillis() / 1000L));

            RalraRaHelper.CallSetPlayerInfo(activity, SDKRoleInfo.DataToString());
        } catch (Exception exception) {
            Log.e("ganga", "LoginCheck ERROR:" + exception.toString());
        }
    }
}
