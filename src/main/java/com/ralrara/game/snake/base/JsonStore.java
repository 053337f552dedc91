package com.ralrara.game.snake.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A JSON text kept in private storage under the subclass's key.
 */
public abstract class JsonStore {
    private static final String PREFS = "json_store";

    public abstract String getKey();

    private SharedPreferences prefs() {
        return SkApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored JSON, or "" when nothing was saved yet. */
    public String loadJson() {
        return prefs().getString(getKey(), "");
    }

    public void saveJson(String json) {
        prefs().edit().putString(getKey(), json).commit();
    }
}
