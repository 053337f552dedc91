/*
 * Silent purchase callback. A success reloads owned skins into the home list, redraws it, and
 * rebinds then refetches user info without any toast. A failure does nothing at all.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.purchase.PurchaseCallback;

class HomeRefreshPurchaseListener implements PurchaseCallback {
    final HomeView homeView;

    HomeRefreshPurchaseListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onSuccess() {
        homeView.skinList.clear();
        homeView.skinList.addAll(SkinManager.getInstance().getOwnedSkinConfigs());
        homeView.skinAdapter.notifyDataSetChanged();
        homeView.bindUserInfo();
        homeView.fetchUserInfo();
    }

    @Override
    public void onFailure() {
    }
}
