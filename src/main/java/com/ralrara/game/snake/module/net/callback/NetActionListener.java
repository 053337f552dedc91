package com.ralrara.game.snake.module.net.callback;

/**
 * Result of NetApi.startBattle.
 */
public interface NetActionListener {
	void onSuccess();

	/** type 1: too few shields, type 2: too little stamina. */
	void onItemExhausted(int type);

	void onMessage(String msg);
}
