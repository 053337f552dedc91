/*
 * Runs on the UI thread: shows the new kill count and stores it for the game-over dialog.
 */
package com.ralrara.game.snake.module.game;

class KillCountRunnable implements Runnable {
    final GameInfoView view;
    final int killNum;

    KillCountRunnable(GameInfoView view, int killNum) {
        this.view = view;
        this.killNum = killNum;
    }

    @Override
    public void run() {
        view.killText.setText("消灭：" + killNum);
        view.killCount = killNum;
    }
}
