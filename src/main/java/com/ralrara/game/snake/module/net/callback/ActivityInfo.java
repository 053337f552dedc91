package com.ralrara.game.snake.module.net.callback;

/**
 * One activity as LATEST_ACTIVITY_URL sends it. type 1 shows a notice, type 2 offers a reward
 * claimed through COIN_URL with id.
 */
public class ActivityInfo {
	public int id;
	public int type;
	public String title;
	public String buttonText;
	public String imageUrl;
}
