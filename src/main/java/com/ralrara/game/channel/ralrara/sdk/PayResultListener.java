/*
 * Dispatches the SDK pay-result event on its pay_result value. "1" logs the result data and posts
 * PayFinishedTask to the main thread, "0" logs the reason and reports the failure to
 * PurchaseHelper, and "-1" posts PayCancelTask. Any other value is ignored, and every path returns
 * null.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.os.Handler;
import android.os.Looper;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventListener;
import cn.ralrara.best.sdk.android.RalraRaLogger;

import com.ralrara.game.snake.purchase.PurchaseHelper;

class PayResultListener implements RalraRaEventListener {
    @Override
    public Boolean NotifySDKEvent(RalraRaEvent ralraRaEvent) {
        RalraRaData.BaseData SdkData = new RalraRaData.BaseData();
        SdkData.StringToData(ralraRaEvent.data);
        if(SdkData.GetData("pay_result").equals("1")) {
            // pay finished
            RalraRaLogger.i("pay finished: data=" + SdkData.GetData("pay_result_data"));
            new Handler(Looper.getMainLooper()).post(new PayFinishedTask(this));
            return null;
        } else if(SdkData.GetData("pay_result").equals("0")) {
            // pay failed
            RalraRaLogger.i("pay failed: reason=" + SdkData.GetData("pay_result_reason"));
            // Unlike the other two branches, this call runs directly on whichever thread delivered
            // the event.
            PurchaseHelper.INSTANCE.onPayFailed();
            return null;
        } else if(SdkData.GetData("pay_result").equals("-1")) {
            // Cancel re-checks the unconfirmed orders through PayCancelTask.
            new Handler(Looper.getMainLooper()).post(new PayCancelTask(this));
            return null;
        }
        return null;
    }
}
