/*
 * Receives the loaded skin list for the avatar panel and replaces the adapter's entries with the
 * skins' head image URLs, keeping their order. A failure only shows a toast with the message.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.home.skin.SkinListCallback;

import java.util.ArrayList;
import java.util.List;

class SkinLoadCallback implements SkinListCallback {
    final AvatarModifyView avatarView;

    SkinLoadCallback(AvatarModifyView avatarView) {
        this.avatarView = avatarView;
    }

    @Override
    public void onMessage(String message) {
        ToastHelper.show("获取皮肤失败: " + message);
    }

    @Override
    public void onSkinsLoaded(ArrayList<SkinConfig> skins) {
        List<String> result = new ArrayList<>();
        for (SkinConfig skin : skins) {
            result.add(skin.headimgurl);
        }
        avatarView.skinAdapter.setAvatars(result);
    }
}
