/*
 * Receives the uid from a passed login check, or a failure message.
 */
package com.ralrara.game.snake.module.net.callback;

public interface LoginCheckListener {

	public void onSuccess(String uid) ;

	public void onFailure(String message) ;
}
