package com.ralrara.game.snake.helper.clip;

/**
 * Told the address of a picture once ImagePicker has uploaded it.
 */
public interface OnImageUploadListener {
    void onImageUploaded(String url);
}
