package com.ralrara.game.snake.module.game.element;

/**
 * A round thing lying in the world: a food pellet (value = segments it adds) or an obstacle.
 */
public class Item {
    public float x;
    public float y;
    public float radius;
    public int value;
    /** Drawable id. */
    public int texture;

    public Item(float x, float y, float radius, int value, int texture) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.value = value;
        this.texture = texture;
    }
}
