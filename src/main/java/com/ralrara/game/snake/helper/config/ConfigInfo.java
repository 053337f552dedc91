package com.ralrara.game.snake.helper.config;

import java.util.ArrayList;

/**
 * The "data" of the CONFIG_ANDROID_URL answer: the configured skins.
 */
public class ConfigInfo {
    public ArrayList<SkinConfig> skin = new ArrayList<SkinConfig>();
}
