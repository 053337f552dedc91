/*
 * Maps the picker choice to an image source: index 0 opens the camera, index 1 the album, and any
 * other index does nothing. The avatar view's context must be an Activity.
 */
package com.ralrara.game.snake.module.home;

import android.app.Activity;

import com.ralrara.game.snake.helper.clip.ImagePicker;
import com.ralrara.game.snake.helper.dialog.ChoiceListener;

class PhotoPickerCallback implements ChoiceListener {
    final AvatarClickListener parentCallback;

    PhotoPickerCallback(AvatarClickListener parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onChoice(int index) {

        if (index == 0) {
            ImagePicker.openCamera((Activity) parentCallback.avatarView.context);
        } else if (index == 1) {
            ImagePicker.openAlbum((Activity) parentCallback.avatarView.context);
        }
    }
}
