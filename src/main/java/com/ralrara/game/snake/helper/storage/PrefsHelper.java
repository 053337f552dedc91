/*
 * A lazily created single instance over the application's private "prefs_helper" preferences file,
 * offering boolean reads and boolean or string writes.
 */
package com.ralrara.game.snake.helper.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrara.game.snake.base.SkApplication;

/**
 * App-wide flags such as whether the lobby is showing ("ishome") and a pending revive.
 */
public class PrefsHelper {
    private static PrefsHelper instance;
    private final SharedPreferences preferences;

    private PrefsHelper() {
        preferences = SkApplication.getInstance().getSharedPreferences("prefs_helper", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at once cannot each create their own instance.
     */
    public static synchronized PrefsHelper getInstance() {
        if (instance == null) {
            instance = new PrefsHelper();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
