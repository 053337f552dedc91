package com.ralrara.game.snake.module.game.scene;

import android.content.Context;

import com.ralrara.game.snake.module.game.bitmap.BitmapLoader;
import com.ralrara.game.snake.module.game.model.GameWorld;
import com.ralrara.game.snake.release.huawei.R;

/**
 * The ground: the map tile laid over the world; outside it the clear colour shows. Made for
 * each new surface, so it drops the old surface's GL objects.
 */
public class ScenePainter {
    /** Wanted tile size in world units; tiles are stretched a little to fit the world exactly. */
    private static final float TILE = 1.0f;

    public ScenePainter(Context context) {
        BitmapLoader.init(context);
        BitmapLoader.clearTextures();
        Sprite.reset();
    }

    public void draw() {
        int texture = BitmapLoader.texture(R.drawable.map);
        float w = 2 * GameWorld.halfWidth(), h = 2 * GameWorld.halfHeight();
        int nx = (int) Math.ceil(w / TILE), ny = (int) Math.ceil(h / TILE);
        float tw = w / nx, th = h / ny;
        for (int i = 0; i < nx; i++) {
            for (int j = 0; j < ny; j++) {
                Sprite.draw(texture, -w / 2 + tw * (i + 0.5f), -h / 2 + th * (j + 0.5f), tw, th, 0, 1);
            }
        }
    }
}
