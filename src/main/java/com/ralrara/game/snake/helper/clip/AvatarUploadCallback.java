package com.ralrara.game.snake.helper.clip;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.callback.UploadCallback;

/**
 * Passes the uploaded picture's address on to the avatar screen; a failed upload shows why.
 */
class AvatarUploadCallback implements UploadCallback {
    final OnImageUploadListener listener;

    AvatarUploadCallback(OnImageUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String url) {
        if (listener != null) {
            listener.onImageUploaded(url);
        }
    }

    @Override
    public void onFailure(String message) {
        ToastHelper.show(message);
    }
}
