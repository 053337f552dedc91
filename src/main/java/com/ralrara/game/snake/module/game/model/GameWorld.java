package com.ralrara.game.snake.module.game.model;

import com.ralrara.game.snake.module.game.element.FoodManager;
import com.ralrara.game.snake.module.game.element.Item;
import com.ralrara.game.snake.module.game.util.MathUtil;

import java.util.ArrayList;
import java.util.Random;

/**
 * The bounded world centred on the origin, with what lies in it: food, obstacles and the
 * snakes of this frame (filled by SnakeManager).
 */
public class GameWorld {
    public static final Random random = new Random();
    public final ArrayList<Item> foods = new ArrayList<>();
    public final ArrayList<Item> obstacles = new ArrayList<>();
    public final ArrayList<Snake> snakes = new ArrayList<>();

    public static float halfWidth() {
        return GameConfig.halfWidth * MathUtil.ratioX;
    }

    public static float halfHeight() {
        return GameConfig.halfHeight * MathUtil.ratioY;
    }

    /** A circle of radius r at (x, y) lies wholly inside the world. */
    public static boolean inside(float x, float y, float r) {
        return Math.abs(x) + r <= halfWidth() && Math.abs(y) + r <= halfHeight();
    }

    /** A random point at least margin inside the edge. */
    public static float[] randomPoint(float margin) {
        return new float[]{(random.nextFloat() * 2 - 1) * (halfWidth() - margin),
                (random.nextFloat() * 2 - 1) * (halfHeight() - margin)};
    }

    /** Eaten food grows back, one pellet a frame, up to GameConfig.FOOD_COUNT. */
    public void update() {
        if (foods.size() < GameConfig.FOOD_COUNT) {
            foods.add(FoodManager.randomFood());
        }
    }

    public Item obstacleAt(float x, float y, float r) {
        for (Item o : obstacles) {
            if (MathUtil.distance(x, y, o.x, o.y) < r + o.radius) {
                return o;
            }
        }
        return null;
    }

    public Item nearestFood(float x, float y, float range) {
        Item nearest = null;
        for (Item f : foods) {
            float d = MathUtil.distance(x, y, f.x, f.y);
            if (d < range) {
                nearest = f;
                range = d;
            }
        }
        return nearest;
    }

    /** A segment, within r of (x, y), of a snake other than self that is not dead. */
    public float[] segmentAt(float x, float y, float r, Snake self) {
        Snake owner = snakeAt(x, y, r, self);
        return owner == null ? null : owner.body.segmentAt(x, y, r);
    }

    /** The snake other than self, not dead, with a segment within r of (x, y). */
    public Snake snakeAt(float x, float y, float r, Snake self) {
        for (Snake s : snakes) {
            if (s != self && !s.state.dead && s.body.segmentAt(x, y, r) != null) {
                return s;
            }
        }
        return null;
    }
}
