package com.ralrara.game.snake.module.game;

/**
 * Shows the timed mode's remaining time ("" hides it) and keeps it for the game-over dialog.
 */
class TimeUpdater implements Runnable {
    final GameInfoView view;
    final String time;

    TimeUpdater(GameInfoView view, String time) {
        this.view = view;
        this.time = time;
    }

    @Override
    public void run() {
        view.timeText.setText(time.length() == 0 ? "" : "时间：" + time);
        view.remainingTime = GameHelper.parseTime(time);
    }
}
