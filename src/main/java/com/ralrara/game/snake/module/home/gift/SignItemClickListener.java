/*
 * Handles a click on one slot item. The slot is signed by an ad when timeSlots lists its index,
 * otherwise by buying a pack worth the slotCoins value at that position.
 */
package com.ralrara.game.snake.module.home.gift;

import android.view.View;

import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.net.NetApi;

class SignItemClickListener implements View.OnClickListener {

    final InSignAdapter adapter;
    private final int position;

    SignItemClickListener(InSignAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String value = String.valueOf(this.position);
        if (this.position < 10) {
            value = "0" + value;
        }
        // Clicks on slots already in signRecord, or at or above targetCount, do nothing.
        if (!this.adapter.signView.signRecord.toString().contains(value) && this.position < this.adapter.signView.targetCount) {
            if (this.adapter.signView.timeSlots.contains(String.valueOf(this.position))) {
                // The slot is stored in currentDay before the ad shows, and the return keeps ad
                // slots out of the purchase path.
                this.adapter.signView.currentDay = this.position;
                RalraRaHelper.ShowAD(HomeActivity.instance, "InterstitialAd", "inSign", this.adapter.signView.adCallback);
                return;
            }
            NetApi.buyFixedPack(this.adapter.signView.context, this.adapter.signView.slotCoins[this.position], new SignItemPurchaseCallback(this,
                    this.position));
        }
    }

}
