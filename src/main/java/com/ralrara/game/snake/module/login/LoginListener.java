/*
 * Receives a login result; on success the user is null when the answer carried none.
 */
package com.ralrara.game.snake.module.login;

public interface LoginListener {
	void onSuccess(UserInfo userInfo);

	void onFailure(String message);
}
