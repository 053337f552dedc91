package com.ralrara.game.snake.module.game.model;

/**
 * Game constants, in GL units (the screen is 2 units high) and frames (about 60 a second).
 */
public class GameConfig {
    /** Half the world's size in screen units; the bounds are these times MathUtil.ratioX/ratioY. */
    public static float halfWidth = 6.0f;
    public static float halfHeight = 6.0f;
    /** Scales the drawing and the camera alike. */
    public static float zoom = 1.0f;

    /** Diameter of a body segment, and the spacing between segments. */
    public static final float SEGMENT = 0.12f;
    public static final float SPACING = SEGMENT * 0.45f;
    public static final float SPEED = 0.012f;
    public static final float FAST_SPEED = 0.024f;
    /** Most a robot turns in a frame, in radians. */
    public static final float TURN = 0.06f;
    /** How far ahead a robot looks for food, edges and obstacles. */
    public static final float SIGHT = 1.2f;
    public static final float FOOD_SIZE = 0.07f;
    public static final int FOOD_COUNT = 240;
    public static final int ROBOT_COUNT = 8;
    public static final int OBSTACLE_COUNT = 10;
    public static final int SHIELD_FRAMES = 600;
    public static final int RESPAWN_FRAMES = 180;
}
