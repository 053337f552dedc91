/*
 * Records a server skin sale. On success, every bought skin id joins the manager's owned list
 * before the caller's callback runs. A failure message is passed straight through, and a null
 * callback is allowed on both paths.
 */
package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.net.callback.BuyCallback;

import java.util.List;

/**
 * Once the server sold the skins, they count as owned before the caller hears of it.
 */
class BuySkinsCallback implements BuyCallback {
    final SkinManager manager;
    final List<SkinConfig> skins;
    final BuyCallback callback;

    BuySkinsCallback(SkinManager manager, List<SkinConfig> skins, BuyCallback callback) {
        this.manager = manager;
        this.skins = skins;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        for (SkinConfig skin : skins) {
            // The contains check keeps the owned list free of duplicates when a skin in the batch
            // was already owned.
            if (!manager.ownedSkinIds.contains(skin.skin_id)) {
                manager.ownedSkinIds.add(skin.skin_id);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(String errMsg) {
        if (callback != null) {
            callback.onFailure(errMsg);
        }
    }
}
