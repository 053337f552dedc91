/*
 * Reacts to the SDK exit event by reading the exit_confirm key from the event data. The string
 * "true" means the SDK has already confirmed, so the game resets SdkBridge's login state and kills
 * the process at once. Any other value shows a local yes/no dialog, and its confirm does the same
 * reset through ExitConfirmCallback.
 */
package com.ralrara.game.channel.ralrara.sdk;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventListener;
import cn.ralrara.best.sdk.android.RalraRaLogger;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.dialog.DialogHelper;

class ExitEventListener implements RalraRaEventListener {
    @Override
    public Boolean NotifySDKEvent(RalraRaEvent ralraRaEvent) {
        RalraRaLogger.i("Event:type=" + ralraRaEvent.type + ",data=" + ralraRaEvent.data + ",extra=" + ralraRaEvent.extra);
        RalraRaData.BaseData SdkData = new RalraRaData.BaseData();
        SdkData.StringToData(ralraRaEvent.data);
        String exit_confirm = SdkData.GetData("exit_confirm");
        // Calling equals on the literal means a null or missing value takes the dialog branch
        // instead of throwing.
        if("true".equals(exit_confirm)) {
            // exit game
            RalraRaLogger.e("exit game: " + exit_confirm);
            SdkBridge.initialized = false;
            SdkBridge.loggedIn = false;
            SdkBridge.userId = "";
            SdkBridge.userToken = "";
            SdkBridge.verifyResult = "";
            HomeActivity.instance.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            // exit confirm
            DialogHelper.showExitDialog(HomeActivity.instance, "", "", "是否退出游戏？", null, new ExitConfirmCallback(this));
        }
        return true;
    }
}
