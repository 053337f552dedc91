package com.ralrara.game.snake.module.net.callback;

import java.util.ArrayList;

/**
 * The player's owned skin ids (USER_SKIN_URL), with the answer's JSON text.
 */
public interface PlayerDataCallback {
	void onPlayerData(ArrayList<Integer> skinIds, String jsonStr);

	void onError(String message);
}
