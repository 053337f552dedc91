/*
 * A GL view that hosts the game. It owns the shared game state that SnakeRenderer reads and writes
 * on the GL thread, turns joystick drags into the player's heading, and runs the timed-mode
 * countdown on a java.util.Timer. Restart and revive don't rebuild anything directly: they set
 * flags and needsReset, and the renderer rebuilds the player on its next frame. The info view and
 * roulette view are attached after construction.
 */
package com.ralrara.game.snake.module.game;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ralrara.game.snake.module.game.element.FoodManager;
import com.ralrara.game.snake.module.game.element.ObstacleManager;
import com.ralrara.game.snake.module.game.scene.ScenePainter;
import com.ralrara.game.snake.module.game.model.CollisionHandler;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.GameWorld;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.module.game.model.SnakeManager;
import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.module.game.util.MathUtil;

import java.util.ArrayList;
import java.util.Timer;

public class SnakeSurfaceView extends GLSurfaceView {
    Context context;
    SnakeRenderer renderer;
    int touchSlop;

    SnakeManager snakeManager;
    Snake player;

    ScenePainter scenePainter;
    ObstacleManager obstacleManager;
    GameWorld world;
    FoodManager foodManager;
    CollisionHandler collisionHandler;

    GameInfoView gameInfoView;
    RouletteView rouletteView;
    GameEventListener eventListener;

    /**
     * World bounds in GL units, refreshed each frame by the renderer. Top and right are positive,
     * and bottom and left are negative.
     */
    float leftBound;
    float topBound;
    float rightBound;
    float bottomBound;

    private Timer countdownTimer;

    /**
     * Seconds left in timed mode. It starts at 300 and CountdownTask decrements it.
     */
    int countdown;
    int gameMode;
    boolean gameEnded = false;
    /**
     * Coins for the ad reward, overwritten on each ad click. It stays 50 until the first click.
     */
    int coinReward = 50;

    /**
     * The camera's follow point, advanced by the renderer from the player's heading and speed.
     */
    float playerX = 0.0f;
    float playerY = 0.0f;

    float screenWidth;
    float screenHeight;
    float marginX;
    float marginY;

    /**
     * The player first, then the robot snakes. The list is refilled on each reset and passed to
     * rank updates.
     */
    ArrayList<Snake> snakes = new ArrayList<>();
    boolean timerPaused = false;

    /**
     * Set by reviveGame and read once by the renderer's reset, which then restores the default
     * length of 5.
     */
    boolean reviveRequested = false;
    int reviveLength = 5;

    public SnakeSurfaceView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SnakeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // 设置使用 OpenGL ES 2.0
        setEGLContextClientVersion(2);
        renderer = new SnakeRenderer(this);
        setRenderer(renderer);
        // 设置渲染模式
        setRenderMode(RENDERMODE_CONTINUOUSLY);
        // zoom is static, so this value is shared by every view instance.
        GameConfig.zoom = 1.0f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        eventListener = new GameEventHandler(this);
        // initGameState runs while gameInfoView is still null, so the blank-time update is
        // skipped. In timed mode the timer still starts.
        gameMode = GameHelper.getGameMode();
        initGameState();
    }

    private void initGameState() {
        // Any old timer is cancelled before the new one starts, so a restart doesn't leave two
        // tasks ticking.
        if (gameMode == GameHelper.MODE_TIMED) {
            stopTimer();
            countdown = 300;
            if (gameInfoView != null) {
                gameInfoView.setTime("");
            }
            startTimer();
        } else {
            if (gameInfoView != null) {
                gameInfoView.setTime("");
            }
        }
    }

    private void startTimer() {
        timerPaused = false;
        countdownTimer = new Timer();
        // The first tick comes after one second and then every second after that, on the Timer's
        // own thread.
        countdownTimer.schedule(new CountdownTask(this), 1000, 1000);
    }

    /**
     * Only stops the decrement. The task keeps running and keeps refreshing the label.
     */
    final void pauseTimer() {
        timerPaused = true;
    }

    public void stopTimer() {
        try {
            if(countdownTimer!=null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        }catch (Exception e){
        }
    }

    public void speedUpPlayer() {
        if(player!=null) {
            player.speedUp();
        }
    }

    public void resetPlayerState() {
        if(player!=null) {
            player.state.reset();
        }
    }

    /**
     * Clears any pending revive so the new game uses length 5, and restarts the countdown in timed
     * mode.
     */
    public void restartGame() {
        reviveRequested = false;
        renderer.needsReset = true;
        GameConfig.zoom = 1.0f;
        initGameState();
    }

    /**
     * Unlike restartGame, this leaves the countdown running: it resumes from the value it was
     * paused at.
     */
    public void reviveGame() {
        // 渲染器在下一帧按记录的长度重建玩家
        reviveRequested = true;
        if (player != null) {
            reviveLength = player.body.getLength();
        }
        timerPaused = false;
        renderer.needsReset = true;
    }

    public boolean isGameEnded() {
        return gameEnded;
    }

    public boolean getShieldStatus() {
        return player != null ? player.shielded : false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("999","----->SnakeSurfaceView onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("999","----->SnakeSurfaceView onResume");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (rouletteView != null) {
                    float ox = x - rouletteView.getCenterX();
                    // The touch y is flipped to grow upwards before the offset from the roulette
                    // centre is taken.
                    float oy = DimenUtil.getScreenHeight() - y - rouletteView.getCenterY();
                    float length = (float) Math.sqrt(ox * ox + oy * oy);
                    float angle = MathUtil.angle(ox, oy, 1, 0);
                    // For drags below the centre the angle is replaced by 2π minus it, giving a
                    // heading from 0 to 2π. For example, π/2 becomes 3π/2.
                    if (oy < 0) {
                        angle = (float) (2 * Math.PI - angle);
                    }
                    if (player != null) {
                        player.direction.setAngle(angle);
                    }
                    rouletteView.moveHandle(length, angle);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Releasing recentres the handle, and the player keeps its last heading.
            case MotionEvent.ACTION_CANCEL:
                if (rouletteView != null) {
                    rouletteView.moveHandle(0, 0);
                }
                break;
            default:
                break;
        }
        // Every touch is consumed.
        return true;
    }

    public void setGameInfoView(GameInfoView gameInfoView) {
        this.gameInfoView = gameInfoView;
        // gameMode is known from construction, so the rank view gets the mode as soon as it is
        // attached.
        this.gameInfoView.rankView.setGameMode(gameMode);
    }

    public void setRouletteView(RouletteView rouletteView) {
        this.rouletteView = rouletteView;
    }
    public void setShield(boolean needShield) {
        player.shielded = needShield;
    }
}
