/*
 * A timer task that ticks the timed-mode countdown once per second. It pushes the formatted time
 * to the info view and ends the game when the count reaches zero.
 */
package com.ralrara.game.snake.module.game;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final SnakeSurfaceView view;

    CountdownTask(SnakeSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The label goes first, so the game-over dialog reads the time at zero.
        String time = GameHelper.formatTime(view.countdown);
        if (view.gameInfoView != null) {
            view.gameInfoView.setTime(time);
        }
        // Game over fires only when an info view is attached.
        if (view.countdown <= 0) {
            view.countdown = 0;
            if (view.gameInfoView != null) {
                view.stopTimer();
                view.eventListener.onGameOver(false);
            }
        }
        // onGameOver sets timerPaused, so the tick that ends the game leaves the countdown at
        // zero.
        if(!view.timerPaused){
            --view.countdown;
        }
    }
}
