/*
 * Ad callback for the sign-in view. Clicking the ad requests the fixed coin pack priced by
 * slotCoins at currentDay and hands the result to SignPurchaseCallback. Showing the ad only
 * prompts with a toast, while award and close do nothing.
 */
package com.ralrara.game.snake.module.home.gift;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.NetApi;

class InSignAdCallback implements AdvertisingCallBack {
    final InSignView inSignView;

    InSignAdCallback(InSignView view) {
        this.inSignView = view;
    }

    @Override
    public void award(String adInfo) {
    }

    @Override
    public void clickAD(String adInfo) {
        NetApi.buyFixedPack(this.inSignView.context, this.inSignView.slotCoins[this.inSignView.currentDay], new SignPurchaseCallback(this));
    }

    @Override
    public void closeAD(String adInfo) {
    }

    @Override
    public void showAD(String adInfo) {
        ToastHelper.show("点击查看广告才可获得奖励哦");
    }
}
