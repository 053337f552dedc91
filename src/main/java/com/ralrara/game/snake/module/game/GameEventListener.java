/*
 * Callbacks the game core uses to report kills, snake growth, rank changes and the end of a round.
 */
package com.ralrara.game.snake.module.game;

import com.ralrara.game.snake.module.game.model.Snake;

import java.util.ArrayList;

public interface GameEventListener {
    void onPlayerKilled();

    void onSnakeChanged(Snake snake);

    void onRankChanged(ArrayList<Snake> snakes);

    void onGameOver(boolean win);
}
