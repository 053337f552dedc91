/*
 * Receives the server's skin list for the skin screen, replacing the locally cached owned skins
 * and redrawing the grid, or toasts a message.
 */
package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.game.util.ToastHelper;

import java.util.ArrayList;

class SkinLoadHandler implements SkinListCallback {
    final SkinView skinView;

    SkinLoadHandler(SkinView skinView) {
        this.skinView = skinView;
    }

    public void onSkinsLoaded(ArrayList<SkinConfig> skins) {
        // Clearing before addAll makes server data replace the cached list instead of appending to
        // it.
        this.skinView.ownedSkins.clear();
        this.skinView.ownedSkins.addAll(skins);
        this.skinView.adapter.notifyDataSetChanged();
    }

    public void onMessage(String msg) {
        ToastHelper.show(msg);
    }
}
