package com.ralrara.game.snake.helper.config;

import com.ralrara.game.snake.helper.settings.GamePrefs;

/**
 * One skin of the server config (CONFIG_ANDROID_URL): id counted from 1, name, coin cost, list
 * image and head image. The skin in use is one id kept in GamePrefs under KEY_SKIN_ID.
 */
public class SkinConfig {
    public int skin_id;
    public String name;
    public int cost;
    public String imgurl;
    public String headimgurl;

    /** The id of the skin in use, or -1 when none was chosen. */
    public static int getInUserSkinId() {
        return GamePrefs.getInstance().getInt(GamePrefs.KEY_SKIN_ID, -1);
    }

    public boolean isSkinInUse() {
        return getInUserSkinId() == skin_id;
    }

    /** true makes this skin the one in use. */
    public void setSkinUsed(boolean used) {
        if (used) {
            GamePrefs.getInstance().putInt(GamePrefs.KEY_SKIN_ID, skin_id);
        }
    }
}
