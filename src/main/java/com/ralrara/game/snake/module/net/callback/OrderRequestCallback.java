package com.ralrara.game.snake.module.net.callback;

import com.google.gson.JsonObject;

/**
 * Reads an order answer: code 200 succeeds, any other code fails with its message.
 */
public class OrderRequestCallback extends BaseHandler {

	private final BuyCallback callback;

	public OrderRequestCallback(BuyCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onData(JsonObject json) {
		if (callback != null) {
			callback.onSuccess();
		}
	}

	@Override
	public void onError(String message) {
		if (callback != null) {
			callback.onFailure(message);
		}
	}
}
