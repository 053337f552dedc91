/*
 * An overlay showing the player's length, kill count, remaining time and rank list, inflated from
 * a layout. The setters are called from the GL thread and the countdown timer thread, so each one
 * posts a runnable that touches the widgets on the UI thread. killCount and remainingTime are
 * fields that the game-over dialog reads when it is built.
 */
package com.ralrara.game.snake.module.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.release.huawei.R;
import com.ralrara.game.snake.ui.GameOverView;
import com.ralrara.game.snake.ui.GameRankView;

import java.util.ArrayList;

public class GameInfoView extends LinearLayout {
    TextView lengthText;
    TextView killText;
    TextView timeText;
    public GameRankView rankView;
    private Context context;
    /**
     * Written by KillCountRunnable on the UI thread and read into the game-over dialog.
     */
    int killCount = 0;
    int remainingTime = 0;
    GameOverView gameOverView;


    public GameInfoView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public GameInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.game_info_view, this);
        lengthText = findViewById(R.id.snake_length_tx);
        killText = findViewById(R.id.snake_kill_tx);
        timeText = findViewById(R.id.snake_fps_tx);
        rankView = findViewById(R.id.snake_game_rank_view);
    }

    public void setLength(int length) {
        post(new LengthUpdater(this, length));
    }

    /**
     * gameMode is forwarded unchanged to the game-over runnable.
     */
    public void showGameOver(int gameMode, boolean win) {
        post(new GameOverRunnable(this, gameMode, win));
    }

    public void setTime(String time) {
        post(new TimeUpdater(this, time));
    }

    /**
     * Called on every game reset and, from the renderer, once every 60 frames.
     */
    public void setRank(ArrayList<Snake> snakeList) {
        post(new RankUpdater(this, snakeList));
    }

    public void setKillCount(int killNum) {
        post(new KillCountRunnable(this, killNum));
    }
}
