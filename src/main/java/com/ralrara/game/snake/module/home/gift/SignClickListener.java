/*
 * Handles the shared sign button by scanning slots from 0 up to targetCount and signing the first
 * one missing from signRecord. A slot listed in timeSlots is signed by an ad; any other slot is
 * signed by buying a pack worth its coins.
 */
package com.ralrara.game.snake.module.home.gift;

import android.view.View;

import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.net.NetApi;

class SignClickListener implements View.OnClickListener {

    final InSignView signView;

    SignClickListener(InSignView signView) {
        this.signView = signView;
    }

    @Override
    public void onClick(View v) {
        int i = 0;
        while (i < signView.targetCount) {
            String value = String.valueOf(i);
            if (i < 10) {
                value = "0" + value;
            }
            if (!signView.signRecord.toString().contains(value)) {
                // timeSlots is searched with the unpadded index, unlike signRecord.
                if (signView.timeSlots.contains(String.valueOf(i))) {
                    signView.currentDay = i;
                    RalraRaHelper.ShowAD(HomeActivity.instance, "InterstitialAd", "inSign", signView.adCallback);
                } else {
                    NetApi.buyFixedPack(signView.context, signView.slotCoins[i], new SignSlotPurchaseCallback(this, i));
                }
                // Only one slot is handled per click; if all slots below targetCount are signed,
                // the loop ends with no action.
                return;
            }
            i++;
        }
    }
}
