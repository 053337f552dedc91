/*
 * Handles taps on a skin cell. An owned skin is marked in use and the list redraws to show it. An
 * unowned skin opens the purchase screen with the home view's shield callback.
 */
package com.ralrara.game.snake.module.home;

import android.view.View;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.net.NetApi;

/**
 * Cell点击监听 — 使用或购买皮肤
 */
class SkinClickListener implements View.OnClickListener {
    final SkinAdapter adapter;
    final SkinConfig skinConfig;

    SkinClickListener(SkinAdapter adapter, SkinConfig skinConfig) {
        this.adapter = adapter;
        this.skinConfig = skinConfig;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.homeView.isSkinOwned(this.skinConfig.skin_id)) {
            // Skips the setter when the skin is already in use; the redraw below runs either way.
            if (!this.skinConfig.isSkinInUse()) {
                this.skinConfig.setSkinUsed(true);
            }
            this.adapter.homeView.skinAdapter.notifyDataSetChanged();
        } else {
            NetApi.showSkinPurchase(this.adapter.homeView.context, this.skinConfig, "",
                    this.adapter.homeView.shieldCallback, null);
        }
    }
}
