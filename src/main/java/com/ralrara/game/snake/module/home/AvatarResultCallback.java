/*
 * Handles the server's answer to an avatar change started by AvatarModifyView.uploadAvatar. Both
 * outcomes dismiss the loading dialog, rerun refreshLocalAvatar and redraw the skin list so the
 * selection marker matches the real state. Success also records the new URL in LoginStore,
 * optionally as the stored custom avatar, and asks HomeActivity to refresh its user info.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.settings.UserPrefs;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.callback.ResultCallback;

class AvatarResultCallback implements ResultCallback {
    final AvatarModifyView avatarView;
    final boolean updateLocal;
    final String avatarUrl;

    AvatarResultCallback(AvatarModifyView avatarView, boolean updateLocal, String avatarUrl) {
        this.avatarView = avatarView;
        this.updateLocal = updateLocal;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess() {
        avatarView.loadingDialog.dismiss();
        if (updateLocal) {
            // Written before refreshLocalAvatar runs so that it compares against the new stored
            // value.
            UserPrefs.getInstance().putString("local_avatar_url", avatarUrl);
        }
        LoginStore.setAvatar(avatarUrl);
        avatarView.refreshLocalAvatar();
        avatarView.skinAdapter.notifyDataSetChanged();
        ((HomeActivity) avatarView.context).refreshUserInfo();
    }

    @Override
    public void onError(String message) {
        avatarView.loadingDialog.dismiss();

        ToastHelper.show(message);
        avatarView.refreshLocalAvatar();
        avatarView.skinAdapter.notifyDataSetChanged();
    }
}
