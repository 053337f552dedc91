/*
 * Takes the avatar picker's upload result from HomeActivity.onActivityResult and shows the
 * uploaded URL in the avatar editor, if one has been opened.
 */
package com.ralrara.game.snake.activity;

import android.util.Log;

import com.ralrara.game.snake.helper.clip.OnImageUploadListener;

class ImageUploadCallback implements OnImageUploadListener {
    final HomeActivity homeActivity;

    ImageUploadCallback(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onImageUploaded(String url) {
        Log.i("999", "----->onImageUploaded url=" + url);
        if (homeActivity.avatarModifyView != null) {
            homeActivity.avatarModifyView.showAvatar(url);
        }
    }
}
