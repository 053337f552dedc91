package com.ralrara.game.snake.module.net.callback;

/**
 * Result of NetApi.uploadFile: the address the uploaded file is served at.
 */
public interface UploadCallback {
	void onSuccess(String url);

	void onFailure(String message);
}
