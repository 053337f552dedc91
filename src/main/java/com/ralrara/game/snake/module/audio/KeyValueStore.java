package com.ralrara.game.snake.module.audio;

import android.content.Context;

/**
 * Plain string values kept in one private preferences file; a missing key reads as "".
 */
public class KeyValueStore {
    private static final String PREFS = "key_value";

    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putValue(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
