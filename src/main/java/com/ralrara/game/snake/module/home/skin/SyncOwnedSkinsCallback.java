package com.ralrara.game.snake.module.home.skin;

import android.util.Log;

import com.ralrara.game.snake.module.net.callback.PlayerDataCallback;

import java.util.ArrayList;

/**
 * Applies the stored owned skin list; with nothing stored the ids stay as they are.
 */
class SyncOwnedSkinsCallback implements PlayerDataCallback {
    final SkinManager manager;

    SyncOwnedSkinsCallback(SkinManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPlayerData(ArrayList<Integer> skinIds, String jsonStr) {
        manager.setOwnedSkinIds(skinIds);
    }

    @Override
    public void onError(String message) {
        Log.i("SkinManager", "stored skins: " + message);
    }
}
