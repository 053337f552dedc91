/*
 * Turns the server result of a shop pack purchase into a listener notification on success and a
 * toast in either case.
 */
package com.ralrara.game.snake.module.home.shop;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class ShopPurchaseCallback implements PurchaseCallback {
    final ShopView shopView;

    ShopPurchaseCallback(ShopView shopView) {
        this.shopView = shopView;
    }

    @Override
    public void onSuccess() {
        // The listener is static and may have been cleared, so it is checked first.
        if(ShopView.purchaseListener != null){
            ShopView.purchaseListener.onPurchaseSuccess();
        }
        ToastHelper.show("恭喜你购买成功！");
    }

    @Override
    public void onFailure() {
        ToastHelper.show("购买失败！");
    }
}
