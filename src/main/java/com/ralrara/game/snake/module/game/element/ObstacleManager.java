package com.ralrara.game.snake.module.game.element;

import android.content.Context;

import com.ralrara.game.snake.module.game.bitmap.BitmapLoader;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.GameWorld;
import com.ralrara.game.snake.module.game.scene.Sprite;
import com.ralrara.game.snake.module.game.util.MathUtil;
import com.ralrara.game.snake.release.huawei.R;

/**
 * Places the obstacles in the world, away from the player's start at the centre, and draws
 * them: the danger ring under the snakes, the block over them.
 */
public class ObstacleManager {
    private final GameWorld world;

    public ObstacleManager(Context context, GameWorld world) {
        this.world = world;
        reset();
    }

    public void reset() {
        world.obstacles.clear();
        while (world.obstacles.size() < GameConfig.OBSTACLE_COUNT) {
            float[] p = GameWorld.randomPoint(0.5f);
            if (MathUtil.distance(p[0], p[1], 0, 0) > 1.5f) {
                float radius = 0.12f + GameWorld.random.nextFloat() * 0.12f;
                world.obstacles.add(new Item(p[0], p[1], radius, 0, R.drawable.filled_box));
            }
        }
    }

    /** The obstacle within r of (x, y), if any. */
    public Item hit(float x, float y, float r) {
        return world.obstacleAt(x, y, r);
    }

    public void drawLower() {
        for (Item o : world.obstacles) {
            Sprite.draw(BitmapLoader.texture(o.texture), o.x, o.y, o.radius * 2.8f, o.radius * 2.8f, 0, 0.3f);
        }
    }

    public void drawUpper() {
        for (Item o : world.obstacles) {
            Sprite.draw(BitmapLoader.texture(o.texture), o.x, o.y, o.radius * 2, o.radius * 2, 0, 1);
        }
    }
}
