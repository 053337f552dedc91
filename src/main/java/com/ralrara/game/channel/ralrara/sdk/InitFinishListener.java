/*
 * Runs when the SDK reports that initialization is finished: it marks SdkBridge as initialized,
 * then at once calls the SDK login on the home activity with the "visitor" argument.
 */
package com.ralrara.game.channel.ralrara.sdk;

import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventListener;
import cn.ralrara.best.sdk.android.RalraRaHelper;
import cn.ralrara.best.sdk.android.RalraRaLogger;

import com.ralrara.game.snake.activity.HomeActivity;

class InitFinishListener implements RalraRaEventListener {
    @Override
    public Boolean NotifySDKEvent(RalraRaEvent ralraRaEvent) {
        /*
        初始化完成事件
        * */
        RalraRaLogger.i(" 初始化完成");
        SdkBridge.initialized = true;
        /*
        第三方调用登录
        * */
        RalraRaHelper.CallLogin(HomeActivity.instance, "visitor");
        return null;
    }
}
