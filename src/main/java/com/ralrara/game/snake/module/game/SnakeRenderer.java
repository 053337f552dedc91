/*
 * Runs the game on the GL thread. It sets GL state when the surface is created, sets the
 * projection and builds the world once the size is known, then each frame updates, draws and
 * checks collisions. Nearly all state lives on SnakeSurfaceView and is shared with the UI thread.
 * The UI thread only raises needsReset, and the next frame rebuilds the player while keeping the
 * world and managers. The camera follows a tracked point that is clamped to stay a margin inside
 * the world bounds.
 */
package com.ralrara.game.snake.module.game;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.module.game.element.FoodManager;
import com.ralrara.game.snake.module.game.element.ObstacleManager;
import com.ralrara.game.snake.module.game.scene.ScenePainter;
import com.ralrara.game.snake.module.game.model.CollisionHandler;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.GameWorld;
import com.ralrara.game.snake.module.game.model.SnakeFactory;
import com.ralrara.game.snake.module.game.model.SnakeManager;
import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.module.game.util.GLMatrix;
import com.ralrara.game.snake.module.game.util.MathUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class SnakeRenderer implements GLSurfaceView.Renderer {
    final SnakeSurfaceView view;
    /**
     * Set by restartGame and reviveGame on the UI thread and consumed at the start of the next
     * frame. It is volatile so the GL thread sees the write.
     */
    volatile boolean needsReset;
    /**
     * Frames since the last rank broadcast. It is set back to 0 with each new game.
     */
    int frameCount;

    SnakeRenderer(SnakeSurfaceView view) {
        this.view = view;
        this.needsReset = false;
        this.frameCount = 0;
    }

    /**
     * Keeps the camera centre at least marginX inside the left and right bounds. For example, with
     * bounds ±3 and margin 1, x = 2.5 becomes 2.
     */
    private float clampX(float x) {
        if (x < view.leftBound + view.marginX) {
            x = view.leftBound + view.marginX;
        } else if (x > view.rightBound - view.marginX) {
            x = view.rightBound - view.marginX;
        }
        return x;
    }

    /**
     * First-time setup: builds a length-5 player with the stored name (default "snake"), plus the
     * robots, world, painter, obstacles, food and collision handler. It then fires events so the
     * labels show the starting length, kills and rank.
     */
    private void initGame() {
        String name = GamePrefs.getInstance().getString("name","snake");
        view.player = SnakeFactory.create(name, 5);
        view.snakeManager = new SnakeManager(view.player);
        // The list holds the player first, then the robots. The same list is passed to rank
        // updates.
        view.snakes.clear();
        view.snakes.add(view.player);
        view.snakes.addAll(view.snakeManager.snakes);
        view.world = new GameWorld();
        view.scenePainter = new ScenePainter(view.context);
        view.obstacleManager = new ObstacleManager(view.context, view.world);
        view.foodManager = new FoodManager(view.world);
        view.collisionHandler = new CollisionHandler(view.world, view.foodManager, view.eventListener);
        view.playerX = view.player.body.headX;
        view.playerY = view.player.body.headY;
        frameCount = 0;
        view.eventListener.onSnakeChanged(view.player);
        view.eventListener.onPlayerKilled();
        view.eventListener.onRankChanged(view.snakes);
    }

    /**
     * Y grows upwards: topBound is positive, so the top is clamped by subtracting the margin and
     * the bottom by adding it.
     */
    private float clampY(float y) {
        if (y > view.topBound - view.marginY) {
            y = view.topBound - view.marginY;
        } else if (y < view.bottomBound + view.marginY) {
            y = view.bottomBound + view.marginY;
        }
        return y;
    }

    /**
     * Rebuilds only the player and resets obstacles and food, keeping the world, painter and robot
     * manager. On a revive the stored length is used once and then set back to 5.
     */
    private void resetGame() {
        if (view.player == null) {
            initGame();
        } else {
            // 检查是否是复活请求
            int snakeLength = 5;
            if (view.reviveRequested) {
                snakeLength = view.reviveLength;
                view.reviveRequested = false;
                view.reviveLength = 5;
            }
            String name = GamePrefs.getInstance().getString("name","snake");
            view.player = SnakeFactory.create(name, snakeLength);
            view.snakeManager.setPlayer(view.player);
            view.snakes.clear();
            view.snakes.add(view.player);
            view.snakes.addAll(view.snakeManager.snakes);
            view.obstacleManager.reset();
            view.foodManager.reset();
            view.playerX = view.player.body.headX;
            view.playerY = view.player.body.headY;
            frameCount = 0;
            view.eventListener.onSnakeChanged(view.player);
            view.eventListener.onPlayerKilled();
            view.eventListener.onRankChanged(view.snakes);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // 更新边界
        view.leftBound = -GameConfig.halfWidth * MathUtil.ratioX;
        view.topBound = GameConfig.halfHeight * MathUtil.ratioY;
        view.rightBound = GameConfig.halfWidth * MathUtil.ratioX;
        view.bottomBound = -GameConfig.halfHeight * MathUtil.ratioY;

        // 获取屏幕宽高
        view.screenWidth = MathUtil.toGlSize(DimenUtil.getScreenWidth());
        view.screenHeight = MathUtil.toGlSize(DimenUtil.getScreenHeight());
        // Each margin is half of the screen size minus 200 pixels, converted to GL units, so the
        // clamped camera centre stays that far inside each bound.
        float tempMarginX = MathUtil.toGlSize(200);
        view.marginX = (view.screenWidth - tempMarginX) / 2;
        view.marginY = (view.screenHeight - tempMarginX) / 2;
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Checking active makes the deactivation happen once rather than every frame.
        if(view.gameEnded && view.player.state.active ){
            view.player.deactivate();
        }
        // gameEnded is cleared before the reset, so the next frame doesn't deactivate the new
        // snake. The reset runs before any update, so this frame already uses the new player.
        if (needsReset) {
            view.gameEnded = false;
            needsReset = false;
            resetGame();
        }
        view.world.update();
        view.player.update(view.obstacleManager);
        // 矫正屏幕的位置
        view.playerX += view.player.direction.dx * view.player.state.speed;
        view.playerY += view.player.direction.dy * view.player.state.speed;
        float x = clampX(view.playerX);
        float y = clampY(view.playerY);
        // The eye sits at z 20 above the clamped point, looks straight down at it, and has y as
        // up. Both points are scaled by zoom.
        GLMatrix.setCamera(GameConfig.zoom * x, GameConfig.zoom * y, 20.0f, x * GameConfig.zoom, y * GameConfig.zoom, 0.0f, 0.0f, 1.0f, 0.0f);
        // This order sets the layering: scene, lower obstacle and food layers, robot tracking and
        // update, then the player, with the upper layers on top.
        view.scenePainter.draw();
        view.obstacleManager.drawLower();
        view.foodManager.drawLower();
        view.snakeManager.track(view.player);
        view.snakeManager.update(view.world, view.obstacleManager);
        view.player.draw();
        view.obstacleManager.drawUpper();
        view.foodManager.drawUpper();
        // Growth and collisions are handled after drawing, so their effects show from the next
        // frame.
        view.player.body.grow(view.world);
        view.collisionHandler.check(view.player);
        view.snakeManager.checkCollisions(view.collisionHandler);
        // 每60帧刷新一次排行
        frameCount++;
        if (frameCount >= 60) {
            frameCount = 0;
            view.eventListener.onRankChanged(view.snakes);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The width-to-height ratio sets the x extent of the projection, while y stays fixed at
        // ±1. For example, 1920×1080 gives ratioX of about 1.78.
        MathUtil.ratioX = MathUtil.aspectRatio = 1.0f * width / height;
        MathUtil.ratioY = 1.0f;
        GLES20.glViewport(0, 0, width, height);
        GLMatrix.setProjection(-MathUtil.ratioX, MathUtil.ratioX, -MathUtil.ratioY, MathUtil.ratioY, 1, 100);
        GLMatrix.setCamera(0, 0, 20, 0, 0, 0, 0, 1, 0);
        GLMatrix.initMatrix();
        Log.i("999","----->SnakeSurfaceView onSurfaceChanged");
        // onSurfaceCreated clears player, so every new GL surface leads to a full initGame here,
        // while a size change alone keeps the running game.
        if(view.player==null) {
            initGame();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.4784f, 0.545f, 0.6f, 0.0f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glFrontFace(GLES20.GL_CCW);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glCullFace(GLES20.GL_BACK);
        // Clearing the player makes the next onSurfaceChanged rebuild the world for this new GL
        // context.
        view.player = null;
        Log.i("999","----->SnakeSurfaceView onSurfaceCreated");
    }

}
