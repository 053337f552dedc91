/*
 * Reports the outcome of the coin grant that follows a rewarded ad, refreshing the shop listener
 * on success and toasting either way.
 */
package com.ralrara.game.snake.module.home.shop;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class AwardPurchaseCallback implements PurchaseCallback {
    final ShopAdCallback adCallback;

    AwardPurchaseCallback(ShopAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onSuccess() {
        if(ShopView.purchaseListener != null){
            ShopView.purchaseListener.onPurchaseSuccess();
        }
        // Reads awardCoins when the reply arrives, so it shows the latest parsed award.
        ToastHelper.show("恭喜获得" + adCallback.shopView.awardCoins + "个金币！");
    }

    @Override
    public void onFailure() {
        ToastHelper.show("网络连接失败！");
    }
}
