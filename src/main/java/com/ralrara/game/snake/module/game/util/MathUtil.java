package com.ralrara.game.snake.module.game.util;

/**
 * GL-space helpers. The projection spans -ratioX..ratioX by -ratioY..ratioY, so the screen's
 * height is 2 GL units; the renderer sets the ratios when the surface changes.
 */
public class MathUtil {
    public static float ratioX = 1.0f;
    public static float ratioY = 1.0f;
    /** Surface width over height. */
    public static float aspectRatio = 1.0f;

    /** Screen pixels to GL units. */
    public static float toGlSize(float px) {
        return px * 2 * ratioY / DimenUtil.getScreenHeight();
    }

    /** Angle in radians, 0 to π, between the vectors (x1, y1) and (x2, y2); 0 if either is null. */
    public static float angle(float x1, float y1, float x2, float y2) {
        double len = Math.sqrt(x1 * x1 + y1 * y1) * Math.sqrt(x2 * x2 + y2 * y2);
        if (len == 0) {
            return 0;
        }
        double cos = (x1 * x2 + y1 * y2) / len;
        return (float) Math.acos(Math.max(-1, Math.min(1, cos)));
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2, dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
