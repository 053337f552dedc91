package com.ralrara.game.snake.module.net.callback;

public interface TopInfoListener {
	/** Empty names and 0 scores stand for a mode nobody has played today. */
	void onTopInfo(String endlessNick, int endlessScore, String challengeNick, int challengeScore);

	void onError(String message);
}
