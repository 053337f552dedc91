package com.ralrara.game.snake.module.game.util;

import android.opengl.Matrix;

import java.util.ArrayDeque;

/**
 * Projection, camera and a model matrix with a push/pop stack, all for the GL thread.
 */
public class GLMatrix {
    private static final float[] projection = new float[16];
    private static final float[] camera = new float[16];
    private static final float[] mvp = new float[16];
    private static final float[] temp = new float[16];
    private static float[] model = new float[16];
    private static final ArrayDeque<float[]> stack = new ArrayDeque<>();
    /** Where the camera looks, in zoomed units; Sprite skips what lies out of view. */
    public static float cameraX;
    public static float cameraY;

    public static void setProjection(float left, float right, float bottom, float top, float near, float far) {
        Matrix.orthoM(projection, 0, left, right, bottom, top, near, far);
    }

    public static void setCamera(float eyeX, float eyeY, float eyeZ, float centerX, float centerY, float centerZ,
                                 float upX, float upY, float upZ) {
        cameraX = centerX;
        cameraY = centerY;
        Matrix.setLookAtM(camera, 0, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
    }

    /** Resets the model matrix to identity and empties the stack. */
    public static void initMatrix() {
        Matrix.setIdentityM(model, 0);
        stack.clear();
    }

    public static void pushMatrix() {
        stack.push(model.clone());
    }

    public static void popMatrix() {
        model = stack.pop();
    }

    public static void translate(float x, float y, float z) {
        Matrix.translateM(model, 0, x, y, z);
    }

    /** Rotates about the z axis, in radians. */
    public static void rotate(float radians) {
        Matrix.rotateM(model, 0, (float) Math.toDegrees(radians), 0, 0, 1);
    }

    public static void scale(float x, float y, float z) {
        Matrix.scaleM(model, 0, x, y, z);
    }

    /** projection × camera × model. */
    public static float[] getFinalMatrix() {
        Matrix.multiplyMM(temp, 0, camera, 0, model, 0);
        Matrix.multiplyMM(mvp, 0, projection, 0, temp, 0);
        return mvp;
    }
}
