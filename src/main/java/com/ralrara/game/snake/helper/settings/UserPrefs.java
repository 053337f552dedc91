/*
 * Stores per-user strings in the "user_pref" preferences file. The current login uid is appended
 * to each key on every call, so a user switch changes the keys at once.
 */
package com.ralrara.game.snake.helper.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.login.LoginStore;

/**
 * 存储对应用户的各种设置
 */

public class UserPrefs {
    private SharedPreferences preferences;
    private static UserPrefs instance;

    private UserPrefs() {
        SkApplication app = SkApplication.getInstance();
        this.preferences = app.getSharedPreferences("user_pref", Context.MODE_PRIVATE);
    }

    public static UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs();
        }
        return instance;
    }

    /**
     * For example, key "a" with uid 42 becomes "a42".
     */
    private String userScopedKey(String keyid) {
        return keyid + LoginStore.getUid();
    }

    public String getString(String keyid) {
        // A missing key yields "" rather than null.
        return preferences.getString(userScopedKey(keyid), "");
    }

    public void putString(String keyid, String value) {
        preferences.edit().putString(userScopedKey(keyid), value).commit();
    }
}
