/*
 * Told whether a score upload succeeded, with a message on failure.
 */
package com.ralrara.game.snake.module.net.callback;

public interface ScoreUploadListener {
	void onSuccess();

	void onError(String message);
}
