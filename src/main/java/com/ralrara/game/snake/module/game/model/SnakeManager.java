package com.ralrara.game.snake.module.game.model;

import com.ralrara.game.snake.module.game.element.ObstacleManager;
import com.ralrara.game.snake.module.game.util.MathUtil;

import java.util.ArrayList;

/**
 * Runs the robot snakes. The list keeps the same snakes for the whole game: a dead robot comes
 * back after a pause, out of the player's sight.
 */
public class SnakeManager {
    public final ArrayList<Snake> snakes = new ArrayList<>();
    private Snake player;

    public SnakeManager(Snake player) {
        this.player = player;
        for (int i = 0; i < GameConfig.ROBOT_COUNT; i++) {
            snakes.add(SnakeFactory.createRobot(i));
        }
    }

    /** The player rebuilt by a restart or revive. */
    public void setPlayer(Snake player) {
        this.player = player;
    }

    /**
     * Keeps up with the player: each dead robot whose pause is over respawns at least two screen
     * heights from the player's head.
     */
    public void track(Snake player) {
        for (Snake s : snakes) {
            if (s.state.dead && ++s.deadFrames > GameConfig.RESPAWN_FRAMES) {
                float[] p = GameWorld.randomPoint(1.0f);
                if (MathUtil.distance(p[0], p[1], player.body.headX, player.body.headY) > 4) {
                    s.respawn(p[0], p[1], (float) Math.atan2(-p[1], -p[0]), 5 + GameWorld.random.nextInt(15));
                }
            }
        }
    }

    /** Puts this frame's snakes in the world, then each robot steers, moves, eats and is drawn. */
    public void update(GameWorld world, ObstacleManager obstacles) {
        world.snakes.clear();
        world.snakes.add(player);
        world.snakes.addAll(snakes);
        for (Snake s : snakes) {
            if (s.state.active) {
                s.seek(world);
                s.update(obstacles);
                s.body.grow(world);
            }
            s.draw();
        }
    }

    public void checkCollisions(CollisionHandler handler) {
        for (Snake s : snakes) {
            handler.check(s);
        }
    }
}
