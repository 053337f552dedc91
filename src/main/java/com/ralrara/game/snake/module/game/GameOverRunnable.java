package com.ralrara.game.snake.module.game;

import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.ui.GameOverView;

/**
 * Builds and shows the game-over dialog on the UI thread. It uses the kill count and remaining
 * time last stored on the info view, and gameMode is whatever showGameOver was given.
 */
class GameOverRunnable implements Runnable {
    final GameInfoView view;
    final int gameMode;
    final boolean won;

    GameOverRunnable(GameInfoView view, int gameMode, boolean won) {
        this.view = view;
        this.gameMode = gameMode;
        this.won = won;
    }

    @Override
    public void run() {
        view.gameOverView = new GameOverView(view.getContext());
        view.gameOverView.setData(view.killCount, view.remainingTime, gameMode, won);
        DialogHelper.showDialogView(view.getContext(), view.gameOverView, 1);
    }
}
