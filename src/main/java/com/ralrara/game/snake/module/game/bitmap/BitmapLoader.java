package com.ralrara.game.snake.module.game.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.HashMap;

/**
 * Decodes drawables and turns drawables or bitmaps into GL textures, each uploaded once per
 * surface.
 */
public class BitmapLoader {
    private static Resources resources;
    private static final HashMap<Object, Integer> textures = new HashMap<>();

    public static void init(Context context) {
        resources = context.getApplicationContext().getResources();
    }

    public static Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(resources, id);
    }

    /** Forgets the textures of the old surface. */
    public static void clearTextures() {
        textures.clear();
    }

    /**
     * The texture for a drawable id (an Integer) or a Bitmap, uploaded on first use; on the GL
     * thread only.
     */
    public static int texture(Object source) {
        Integer texture = textures.get(source);
        if (texture == null) {
            Bitmap bitmap = source instanceof Bitmap ? (Bitmap) source : loadBitmap((Integer) source);
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            if (bitmap != null) {
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            }
            texture = ids[0];
            textures.put(source, texture);
        }
        return texture;
    }
}
