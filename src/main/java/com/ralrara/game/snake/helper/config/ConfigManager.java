package com.ralrara.game.snake.helper.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralrara.game.snake.base.JsonStore;
import com.ralrara.game.snake.module.net.NetApi;

import java.util.ArrayList;

/**
 * Holds the server config. The last one loaded is kept as JSON under getKey, so the skins are known
 * before the next fetch answers. Each listener added starts a fetch and hears its one result.
 */
public class ConfigManager extends JsonStore implements ConfigListener {
    private static ConfigManager instance;
    private ConfigInfo configInfo = new ConfigInfo();
    private final ArrayList<ConfigListener> listeners = new ArrayList<ConfigListener>();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private ConfigManager() {
        String json = loadJson();
        if (!TextUtils.isEmpty(json)) {
            ConfigInfo stored = new Gson().fromJson(json, ConfigInfo.class);
            if (stored != null && stored.skin != null) {
                configInfo = stored;
            }
        }
    }

    @Override
    public String getKey() {
        return "config.a";
    }

    public ArrayList<SkinConfig> getSkinConfigs() {
        return configInfo.skin;
    }

    /** A skin is unlocked when the config lists its id. */
    public boolean isUnlocked(int skinId) {
        for (SkinConfig config : configInfo.skin) {
            if (config.skin_id == skinId) {
                return true;
            }
        }
        return false;
    }

    public void addConfigListener(ConfigListener listener) {
        listeners.add(listener);
        NetApi.fetchConfig(this);
    }

    @Override
    public void onConfigLoaded(String accessToken, ConfigInfo info) {
        configInfo = info;
        saveJson(new Gson().toJson(info));
        for (ConfigListener listener : takeListeners()) {
            listener.onConfigLoaded(accessToken, info);
        }
    }

    @Override
    public void onMessage(String msg) {
        for (ConfigListener listener : takeListeners()) {
            listener.onMessage(msg);
        }
    }

    private ArrayList<ConfigListener> takeListeners() {
        ArrayList<ConfigListener> taken = new ArrayList<ConfigListener>(listeners);
        listeners.clear();
        return taken;
    }
}
