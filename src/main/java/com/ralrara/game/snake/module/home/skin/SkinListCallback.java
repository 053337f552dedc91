package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.helper.config.SkinConfig;

import java.util.ArrayList;

/**
 * Hears SkinManager.loadSkins: the owned skins' configs, or the failure message.
 */
public interface SkinListCallback {
    void onSkinsLoaded(ArrayList<SkinConfig> skins);

    void onMessage(String msg);
}
