package com.ralrara.game.snake.module.game.element;

import com.ralrara.game.snake.module.game.bitmap.BitmapLoader;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.GameWorld;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.module.game.scene.Sprite;
import com.ralrara.game.snake.release.huawei.R;

/**
 * Fills the world with food, turns dead snakes into food, and draws it: a faint halo under the
 * snakes, the pellet over them.
 */
public class FoodManager {
    /** Pellet colours; a skin's drop_id picks the colour its wreck drops. */
    public static final int[] NODES = {R.drawable.node1, R.drawable.node2, R.drawable.node3, R.drawable.node4,
            R.drawable.node5, R.drawable.node6, R.drawable.node7, R.drawable.node8, R.drawable.node9,
            R.drawable.node10, R.drawable.node11, R.drawable.node12, R.drawable.node13};
    private final GameWorld world;

    public FoodManager(GameWorld world) {
        this.world = world;
        reset();
    }

    public static Item randomFood() {
        float[] p = GameWorld.randomPoint(GameConfig.FOOD_SIZE);
        return new Item(p[0], p[1], GameConfig.FOOD_SIZE / 2, 1,
                NODES[GameWorld.random.nextInt(NODES.length)]);
    }

    public void reset() {
        world.foods.clear();
        while (world.foods.size() < GameConfig.FOOD_COUNT) {
            world.foods.add(randomFood());
        }
    }

    /** Every other segment of a dead snake becomes a larger pellet worth 2, in its skin's drop colour. */
    public void drop(Snake snake) {
        int texture = NODES[snake.skin.drop_id % NODES.length];
        for (int i = 0; i < snake.getLength(); i += 2) {
            float[] p = snake.body.segment(i);
            if (GameWorld.inside(p[0], p[1], GameConfig.FOOD_SIZE)) {
                world.foods.add(new Item(p[0], p[1], GameConfig.FOOD_SIZE * 0.7f, 2, texture));
            }
        }
    }

    public void drawLower() {
        for (Item f : world.foods) {
            Sprite.draw(BitmapLoader.texture(f.texture), f.x, f.y, f.radius * 4, f.radius * 4, 0, 0.25f);
        }
    }

    public void drawUpper() {
        for (Item f : world.foods) {
            Sprite.draw(BitmapLoader.texture(f.texture), f.x, f.y, f.radius * 2, f.radius * 2, 0, 1);
        }
    }
}
