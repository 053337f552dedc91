package com.ralrara.game.snake.module.net.callback;

/**
 * Result of a server order: skin purchase (BUY_SKIN_URL), consumption (CONSUME_URL) or saved pay
 * order (SAVE_ORDER_URL).
 */
public interface BuyCallback {
	void onSuccess();

	void onFailure(String errMsg);
}
