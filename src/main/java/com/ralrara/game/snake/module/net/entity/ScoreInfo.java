package com.ralrara.game.snake.module.net.entity;

/**
 * One leaderboard row of TOP_LIST_URL.
 */
public class ScoreInfo {
	public String nickname;
	public String avatar;
	public int kill;
	public int length;
}
