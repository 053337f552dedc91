/*
 * Purchase callback with the same success path as HomePurchaseListener. Owned skins reload into
 * the home view's list, the adapter redraws, user info is rebound and refetched, and a toast
 * reports the result. A failure shows only a toast.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class HomePurchaseSuccessListener implements PurchaseCallback {
    final HomeView homeView;

    HomePurchaseSuccessListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onSuccess() {
        // The copy must follow clear(); addAll alone would leave stale and repeated entries.
        homeView.skinList.clear();
        homeView.skinList.addAll(SkinManager.getInstance().getOwnedSkinConfigs());
        homeView.skinAdapter.notifyDataSetChanged();
        // User info is refetched after the skin list changes.
        homeView.bindUserInfo();
        homeView.fetchUserInfo();
        ToastHelper.show("恭喜你购买成功！");
    }

    @Override
    public void onFailure() {
        ToastHelper.show("购买失败！");
    }
}
