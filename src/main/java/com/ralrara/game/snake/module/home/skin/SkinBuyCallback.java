/*
 * Applies a successful skin purchase to the skin screen, or toasts the server's failure message.
 */
package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.callback.BuyCallback;

class SkinBuyCallback implements BuyCallback {
    final SkinView skinView;
    final SkinConfig skinConfig;

    SkinBuyCallback(SkinView skinView, SkinConfig skinConfig) {
        this.skinView = skinView;
        this.skinConfig = skinConfig;
    }

    public void onSuccess() {
        ToastHelper.show("恭喜你购买成功");
        // Marks the skin in use, appends it to ownedSkins without a duplicate check, redraws the
        // grid, then refetches user info via syncOwnedSkins.
        this.skinConfig.setSkinUsed(true);
        this.skinView.ownedSkins.add(this.skinConfig);
        this.skinView.adapter.notifyDataSetChanged();
        this.skinView.syncOwnedSkins();
    }

    public void onFailure(String msg) {
        ToastHelper.show(msg);
    }
}
