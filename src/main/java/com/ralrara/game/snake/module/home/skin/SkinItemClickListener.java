package com.ralrara.game.snake.module.home.skin;

import android.view.View;

import com.ralrara.game.snake.helper.config.SkinConfig;

/**
 * A tap on an owned skin puts it in use; on any other skin it offers the coin purchase.
 */
class SkinItemClickListener implements View.OnClickListener {
    final SkinAdapter adapter;
    final SkinConfig skinConfig;

    SkinItemClickListener(SkinAdapter adapter, SkinConfig skinConfig) {
        this.adapter = adapter;
        this.skinConfig = skinConfig;
    }

    @Override
    public void onClick(View v) {
        if (adapter.skinView.isOwned(skinConfig.skin_id)) {
            skinConfig.setSkinUsed(true);
            adapter.notifyDataSetChanged();
        } else {
            adapter.skinView.buySkinOrPrompt(skinConfig);
        }
    }
}
