/*
 * Receives a parsed ScoreBoard with the raw reply text, or an error message.
 */
package com.ralrara.game.snake.module.net.callback;

public interface ScoreListListener {
	void onScoreList(ScoreBoard board, String jsonStr);

	void onError(String message);
}
