package com.ralrara.game.snake.module.net.callback;

/**
 * Result of a profile update (UPDATE_INFO_URL).
 */
public interface ResultCallback {
	void onSuccess();

	void onError(String message);
}
