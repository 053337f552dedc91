package com.ralrara.game.snake.module.net.callback;

/**
 * Result of claiming an activity reward (COIN_URL).
 */
public interface PlanningResultCallback {
	void onSuccess(String message);

	void onFailure(String error);
}
