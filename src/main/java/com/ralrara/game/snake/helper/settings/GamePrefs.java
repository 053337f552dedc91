/*
 * Holds one lazily created SharedPreferences file with typed get and put helpers over it. Every
 * key and the file name start with the registered device id, which is read once when the class
 * loads. Values are therefore kept per device id, and if that id changes later in the process the
 * keys do not follow. Writes go through commit, so the caller waits for the disk write.
 */
package com.ralrara.game.snake.helper.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.login.LoginStore;

/**
 * Description: 处理有关游戏的设置存储
 */

public class GamePrefs {
    private static GamePrefs instance;
    /**
     * This field must stay above the key constants. Static fields are set in textual order, so a
     * key declared above it would read null here and begin with "null".
     */
    static String userId = LoginStore.getRegisterDeviceId();
    /** 游戏背景声音(voice) */
    public static final String KEY_GAME_BG_VOICE = userId + "game_bg_voc";
    /** 游戏音效声音（voice） */
    public static final String KEY_GAME_VOICE = userId + "game_voc";


    /**
     * 操作方向
     */
    public static final String KEY_IS_OPERATE_LEFT = userId + "is_operate_left";
    /**
     * 用户名key
     */
    public static final String KEY_NAME = userId + "name";
    /**
     * game_info.xml存储文件名
     */
    private static final String PREFS_GAME_INFO = userId + "game_info";
    /**
     * 皮肤存储
     */
    public static final String KEY_SKIN_ID = userId + "skin_id";
    /**
     * 新手大礼包
     */
    public static final String KEY_NOVICIATE_GIFT = userId + "noviciate_gift";
    /**
     * 免费领取时间戳
     */
    public static final String KEY_FREE_TIMESTAMP = userId + "get_free_timestamp";


    public static final String KEY_AD_TIMESTAMP = userId + "get_ad_timestamp";

    public static final String CLASS_NAME = GamePrefs.class.getName();
    private SharedPreferences preferences;

    /**
     * Only getInstance calls this, so all callers share one preferences handle.
     */
    private GamePrefs() {
        SkApplication app = SkApplication.getInstance();
        preferences = app.getSharedPreferences(PREFS_GAME_INFO, Context.MODE_PRIVATE);
    }

    public static GamePrefs getInstance() {
        // The second null check under the lock stops two threads that both saw null from each
        // making an instance.
        if (instance == null) {
            synchronized (GamePrefs.class) {
                if (instance == null)
                    instance = new GamePrefs();
            }
        }
        return instance;
    }

    public static void setNoviciateGift(boolean hasGift) {
        GamePrefs.getInstance().putBoolean(KEY_NOVICIATE_GIFT, hasGift);
    }

    /**
     * 根据 key 取值
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return 又存储值
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Returns a boxed Boolean, converted from the stored primitive.
     */
    public Boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
