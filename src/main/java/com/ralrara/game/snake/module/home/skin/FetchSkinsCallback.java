/*
 * Takes the server's owned skin list in a fixed order: the raw answer text is handed to the
 * manager, the ids replace its owned set, and then the caller gets the configs of those owned
 * skins. An error only reaches the caller as a message, and a null caller is allowed.
 */
package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.module.net.callback.PlayerDataCallback;

import java.util.ArrayList;

/**
 * The server's owned skin list: stored, applied to the manager, then handed on as configs.
 */
class FetchSkinsCallback implements PlayerDataCallback {
    final SkinManager manager;
    final SkinListCallback callback;

    FetchSkinsCallback(SkinManager manager, SkinListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onPlayerData(ArrayList<Integer> skinIds, String jsonStr) {
        manager.saveJson(jsonStr);
        manager.setOwnedSkinIds(skinIds);
        if (callback != null) {
            callback.onSkinsLoaded(manager.getOwnedSkinConfigs());
        }
    }

    @Override
    public void onError(String message) {
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
