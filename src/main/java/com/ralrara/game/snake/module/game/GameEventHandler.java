/*
 * Turns game events into info-view updates and sounds. On game over it shows the result dialog and
 * sets gameEnded, which makes the renderer deactivate the player. It also freezes the countdown,
 * stops the music through playEnd, and requests an interstitial ad with a reward callback.
 */
package com.ralrara.game.snake.module.game;

import android.app.Activity;

import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.snake.module.audio.SoundManager;
import com.ralrara.game.snake.module.game.model.Snake;

import java.util.ArrayList;

class GameEventHandler implements GameEventListener {
    final SnakeSurfaceView view;

    GameEventHandler(SnakeSurfaceView view) {
        this.view = view;
    }

    @Override
    public void onPlayerKilled() {
        view.gameInfoView.setKillCount(view.player.state.killCount);
        SoundManager.getInstance().playKilling();
    }

    @Override
    public void onSnakeChanged(Snake snake) {
        // Robot snakes change length too. Only the player's changes update the label and play the
        // eat sound.
        if (!snake.robot) {
            view.gameInfoView.setLength(snake.getLength());
            SoundManager.getInstance().playEat();
        }
    }

    @Override
    public void onRankChanged(ArrayList<Snake> snakes) {
        view.gameInfoView.setRank(snakes);
    }

    @Override
    public void onGameOver(boolean win) {
        view.gameInfoView.showGameOver(view.gameMode, win);
        view.gameEnded = true;
        view.pauseTimer();
        SoundManager.getInstance().playEnd();
        RalraRaHelper.ShowAD((Activity)view.context, "InterstitialAd", "roledie", new RewardAdCallback(this));
    }
}
