/*
 * Receives the loaded skins, replaces the home view's skinList contents with them and redraws the
 * adapter. Load messages are shown as toasts.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.home.skin.SkinListCallback;

import java.util.ArrayList;

/**
 * 皮肤列表加载回调
 */
class SkinListListener implements SkinListCallback {
    final HomeView homeView;

    SkinListListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onMessage(String msg) {
        com.ralrara.game.snake.module.game.util.ToastHelper.show(msg);
    }

    @Override
    public void onSkinsLoaded(ArrayList<SkinConfig> list) {
        // Clearing first makes a repeated load replace the list rather than extend it.
        this.homeView.skinList.clear();
        this.homeView.skinList.addAll(list);
        this.homeView.skinAdapter.notifyDataSetChanged();
    }
}
