package com.ralrara.game.snake.module.net.callback;

/**
 * Hears today's best players (BEST_TODAY_URL) through TopInfoHandler.
 */
public interface RankListCallback extends TopInfoListener {
}
