/*
 * Fills the game-over dialog and routes its three buttons. setData shows the win or loss title,
 * the kill count and the snake length from GameHelper, then either the elapsed time (timed mode)
 * or the rank. It then submits the result with this view as the upload listener. A click first
 * runs the dialog's dismiss callback. Back then finishes the activity; the other buttons restart
 * the music and ask GameActivity to restart or resume.
 */
package com.ralrara.game.snake.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.helper.dialog.CallbackView;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.module.audio.SoundManager;
import com.ralrara.game.snake.module.game.GameHelper;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.ScoreUploadHandler;
import com.ralrara.game.snake.module.net.callback.ScoreUploadListener;
import com.ralrara.game.snake.release.huawei.R;

/**
 * The game-over dialog: kills and length, then the rank (endless) or the time played (timed);
 * uploads the score. Revive keeps the length, restart starts anew, back returns to the lobby.
 */
public class GameOverView extends LinearLayout implements CallbackView, View.OnClickListener, ScoreUploadListener {
    private final ImageView titleImage;
    private final TextView lengthText;
    private final TextView killText;
    private final TextView contentText;
    private DialogCallback dismissCallback;

    public GameOverView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.game_over_view, this);
        titleImage = findViewById(R.id.game_over_view_title_iv);
        lengthText = findViewById(R.id.game_over_view_length);
        killText = findViewById(R.id.game_over_view_kill);
        contentText = findViewById(R.id.game_over_view_content);
        findViewById(R.id.game_over_view_back_image).setOnClickListener(this);
        findViewById(R.id.game_over_view_restart_image).setOnClickListener(this);
        findViewById(R.id.game_over_view_revive_image).setOnClickListener(this);
    }

    /**
     * Length, rank and time limit come from GameHelper's shared fields, not from the arguments, so
     * they must hold this game's values before the call. Each call also sends one score upload.
     */
    public void setData(int killCount, int remainingTime, int gameMode, boolean won) {
        titleImage.setImageResource(won ? R.drawable.winner_icon : R.drawable.game_over_view_title);
        killText.setText(String.valueOf(killCount));
        lengthText.setText(String.valueOf(GameHelper.length));
        if (gameMode == GameHelper.MODE_TIMED) {
            // The time used is the limit minus what remained, floored at zero: with a limit of 120
            // and 35 remaining, 85 is formatted by GameHelper.formatTime.
            contentText.setText("用时：" + GameHelper.formatTime(Math.max(0, GameHelper.timeLimit - remainingTime)));
        } else {
            contentText.setText("排名：第" + GameHelper.rank + "名");
        }
        NetApi.submitGameResult(killCount, GameHelper.length, gameMode, new ScoreUploadHandler(this));
    }

    @Override
    public void setDialogListener(DialogCallback callback) {
        dismissCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before any branch, so the dialog closes even when back finishes the
        // activity.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        int id = v.getId();
        if (id == R.id.game_over_view_back_image) {
            ((Activity) getContext()).finish();
            return;
        }
        SoundManager.getInstance().playBgm();
        // Any id other than back and restart, which here means the revive button, resumes the
        // current game.
        if (id == R.id.game_over_view_restart_image) {
            ((GameActivity) getContext()).restartGame();
        } else {
            ((GameActivity) getContext()).resumeGame();
        }
    }

    @Override
    public void onSuccess() {
        // Nothing to show: the score reaches the server's top lists.
    }

    @Override
    public void onError(String message) {
        ToastHelper.show(message);
    }
}
