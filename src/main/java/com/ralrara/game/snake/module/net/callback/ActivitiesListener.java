package com.ralrara.game.snake.module.net.callback;

/**
 * Hears the latest activity (LATEST_ACTIVITY_URL).
 */
public interface ActivitiesListener {
	void bindData(ActivityInfo info);

	void showError(String error);
}
