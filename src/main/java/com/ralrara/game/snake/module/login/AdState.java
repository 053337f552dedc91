/*
 * Holds an ad counter and an enabled flag, which LoginStore saves and loads.
 */
package com.ralrara.game.snake.module.login;

public class AdState {
	
	public int counts = 0;
	
	public boolean enable = false;
	
	public String toString() {
		return "counts = " + counts
				+ "  enable = " + enable;
	}
}
