/*
 * On a successful purchase, rebuilds the home view's skin list from the owned skins, redraws it,
 * rebinds and refetches user info, then shows a success toast. A failure shows only a failure
 * toast.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.purchase.PurchaseCallback;

/**
 * 首页购买回调，购买成功后刷新皮肤
 */
class HomePurchaseListener implements PurchaseCallback {
    final HomeView homeView;

    HomePurchaseListener(HomeView homeView) {
        this.homeView = homeView;
    }

    /**
     * Same refresh order as the other purchase callbacks: owned skins, adapter, then the user
     * info refetch.
     */
    @Override
    public void onSuccess() {
        // Clearing first keeps the list equal to the owned set, rather than appending duplicates
        // on repeated purchases.
        homeView.skinList.clear();
        homeView.skinList.addAll(SkinManager.getInstance().getOwnedSkinConfigs());
        homeView.skinAdapter.notifyDataSetChanged();
        // Binds the values already held; fetchUserInfo then requests fresh ones.
        homeView.bindUserInfo();
        homeView.fetchUserInfo();
        ToastHelper.show("恭喜你购买成功！");
    }

    @Override
    public void onFailure() {
        ToastHelper.show("购买失败！");
    }
}
