/*
 * Receives an order query's reply code and message, or an error text.
 */
package com.ralrara.game.snake.module.net.callback;

public interface OrderListener {

	 void onResult(int code, String message) ;

	 void onError(String error);
}
