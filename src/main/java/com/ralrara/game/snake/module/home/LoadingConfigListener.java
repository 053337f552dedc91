/*
 * Starts the loading screen's finish chain. Once config is loaded, it asks PurchaseHelper to check
 * unconfirmed orders, whose completion goes to PurchaseReadyListener and, three seconds later, to
 * LoadingView.showSuccess. Config messages go to showError.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.helper.config.ConfigInfo;
import com.ralrara.game.snake.helper.config.ConfigListener;
import com.ralrara.game.snake.purchase.PurchaseHelper;

/**
 * 配置加载回调 — 加载成功后初始化购买模块
 */
class LoadingConfigListener implements ConfigListener {
    final LoadingView loadingView;

    LoadingConfigListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onMessage(String msg) {
        this.loadingView.showError(msg);
    }

    @Override
    public void onConfigLoaded(String accessToken, ConfigInfo configInfo) {
        // The token and config values are not used here; only the load signal matters.
        PurchaseHelper.INSTANCE.checkUnconfirmedOrders(this.loadingView.getContext(), new PurchaseReadyListener(this));
    }
}
