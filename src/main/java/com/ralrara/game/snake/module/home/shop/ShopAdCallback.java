/*
 * Receives rewarded-ad events for the shop; only the award event acts, parsing the reward and
 * requesting the coin grant from the server.
 */
package com.ralrara.game.snake.module.home.shop;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;

import com.ralrara.game.snake.module.net.NetApi;

class ShopAdCallback implements AdvertisingCallBack {
    final ShopView shopView;

    ShopAdCallback(ShopView shopView) {
        this.shopView = shopView;
    }

    @Override
    public void showAD(String res) {
    }

    @Override
    public void clickAD(String res) {
    }

    @Override
    public void closeAD(String res) {
    }

    @Override
    public void award(String type) {
        try {
            // If type isn't a number, the previous awardCoins stays, e.g. 180 on the first ad;
            // "300" would set 300.
            shopView.awardCoins = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        NetApi.buyShieldPack(shopView.context, shopView.awardCoins, new AwardPurchaseCallback(this));
    }
}
