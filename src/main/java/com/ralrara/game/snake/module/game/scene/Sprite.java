/*
 * Draws sprites through static GL state shared by every call: the program handles and a built
 * flag. Each draw first skips a sprite wholly outside the camera's view, then builds the program
 * if needed. It then sets the model matrix through GLMatrix's stack and uploads the product. Last,
 * it binds the texture and feeds the quad's interleaved data. reset must come after a new surface
 * appears so that the next draw rebuilds the program there.
 */
package com.ralrara.game.snake.module.game.scene;

import android.opengl.GLES20;

import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.util.GLMatrix;
import com.ralrara.game.snake.module.game.util.MathUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one textured unit quad per call through a small shader built once per GL surface.
 * Positions and sizes are world units; GameConfig.zoom scales them like the camera.
 */
public class Sprite {
    /**
     * Passes aPos through uMatrix and hands the texture coordinates to the fragment stage
     * unchanged.
     */
    private static final String VERTEX = "uniform mat4 uMatrix;attribute vec2 aPos;attribute vec2 aTex;"
            + "varying vec2 vTex;void main(){gl_Position=uMatrix*vec4(aPos,0.0,1.0);vTex=aTex;}";
    /**
     * Keeps the texture's colour and multiplies only its alpha by uAlpha.
     */
    private static final String FRAGMENT = "precision mediump float;uniform sampler2D uTexture;uniform float uAlpha;"
            + "varying vec2 vTex;void main(){vec4 c=texture2D(uTexture,vTex);gl_FragColor=vec4(c.rgb,c.a*uAlpha);}";
    /** Two triangles, counter-clockwise; x, y then u, v. */
    private static final float[] QUAD = {
            -0.5f, -0.5f, 0, 1, 0.5f, -0.5f, 1, 1, -0.5f, 0.5f, 0, 0,
            0.5f, -0.5f, 1, 1, 0.5f, 0.5f, 1, 0, -0.5f, 0.5f, 0, 0};
    /**
     * A direct buffer in native order, which glVertexAttribPointer can read. After put its
     * position sits at the end, so draw sets it before each pointer call.
     */
    private static final FloatBuffer buffer = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private static boolean built;
    private static int program, aPos, aTex, uMatrix, uTexture, uAlpha;

    /** A new surface has none of the old GL objects. */
    public static void reset() {
        built = false;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static void build() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        aPos = GLES20.glGetAttribLocation(program, "aPos");
        aTex = GLES20.glGetAttribLocation(program, "aTex");
        uMatrix = GLES20.glGetUniformLocation(program, "uMatrix");
        uTexture = GLES20.glGetUniformLocation(program, "uTexture");
        uAlpha = GLES20.glGetUniformLocation(program, "uAlpha");
        built = true;
    }

    /** Draws texture centred at (x, y), w by h, turned by angle radians, unless it is out of view. */
    public static void draw(int texture, float x, float y, float w, float h, float angle, float alpha) {
        float zoom = GameConfig.zoom;
        // A margin for the cull test. For a 0.12 by 0.12 sprite at zoom 1, with the camera at 0
        // and ratioX 1, the sprite is skipped once |x| exceeds 1.12.
        float reach = Math.max(w, h) * zoom;
        if (Math.abs(x * zoom - GLMatrix.cameraX) > MathUtil.ratioX + reach
                || Math.abs(y * zoom - GLMatrix.cameraY) > MathUtil.ratioY + reach) {
            return;
        }
        if (!built) {
            build();
        }
        // The matrix must be read by getFinalMatrix before popMatrix, which puts back the caller's
        // model matrix for the next sprite.
        GLMatrix.pushMatrix();
        GLMatrix.translate(x * zoom, y * zoom, 0);
        GLMatrix.rotate(angle);
        // Scaling last stretches the unit quad to w by h before rotation, so it turns about its
        // own centre.
        GLMatrix.scale(w * zoom, h * zoom, 1);
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(uMatrix, 1, false, GLMatrix.getFinalMatrix(), 0);
        GLMatrix.popMatrix();
        GLES20.glUniform1f(uAlpha, alpha);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(uTexture, 0);
        buffer.position(0);
        // The stride is 16 bytes, four floats a vertex. Offset 0 holds x, y and offset 2 holds u,
        // v.
        GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 16, buffer);
        GLES20.glEnableVertexAttribArray(aPos);
        buffer.position(2);
        GLES20.glVertexAttribPointer(aTex, 2, GLES20.GL_FLOAT, false, 16, buffer);
        GLES20.glEnableVertexAttribArray(aTex);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }
}
