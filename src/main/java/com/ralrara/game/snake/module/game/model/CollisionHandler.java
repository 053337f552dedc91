package com.ralrara.game.snake.module.game.model;

import com.ralrara.game.snake.module.game.GameEventListener;
import com.ralrara.game.snake.module.game.element.FoodManager;

/**
 * Judges a snake's frame: reports a length change, and kills it when its head leaves the world
 * or touches an obstacle or another snake. A shield saves it from all three. The dead snake
 * turns into food; the snake it ran into is credited with the kill; the player's death ends
 * the game.
 */
public class CollisionHandler {
    private final GameWorld world;
    private final FoodManager foodManager;
    private final GameEventListener listener;

    public CollisionHandler(GameWorld world, FoodManager foodManager, GameEventListener listener) {
        this.world = world;
        this.foodManager = foodManager;
        this.listener = listener;
    }

    public void check(Snake snake) {
        if (snake.body.changed) {
            snake.body.changed = false;
            listener.onSnakeChanged(snake);
        }
        if (!snake.state.active || snake.shielded) {
            return;
        }
        float x = snake.body.headX, y = snake.body.headY, r = GameConfig.SEGMENT / 2;
        Snake killer = world.snakeAt(x, y, GameConfig.SEGMENT * 0.9f, snake);
        if (killer != null || !GameWorld.inside(x, y, r) || world.obstacleAt(x, y, r) != null) {
            kill(snake, killer);
        }
    }

    private void kill(Snake snake, Snake killer) {
        snake.die();
        foodManager.drop(snake);
        if (killer != null && killer.state.active) {
            killer.state.killCount++;
            if (!killer.robot) {
                listener.onPlayerKilled();
            }
        }
        if (!snake.robot) {
            listener.onGameOver(false);
        }
    }
}
