package com.ralrara.game.snake.module.net.callback;

import java.util.List;

public interface BanWordCallback {
	/** words is empty when the list at the version asked for is still current. */
	void onBanWords(int version, List<String> words);

	void onError(String message);
}
