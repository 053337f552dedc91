package com.ralrara.game.snake.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hold-to-act touch handler for the speed button. Down calls speedUpPlayer, and up or cancel resets
 * the player state.
 */
class GameTouchListener implements View.OnTouchListener {

    final GameActivity gameActivity;

    GameTouchListener(GameActivity activity) {


        gameActivity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                gameActivity.snakeSurfaceView.speedUpPlayer();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                gameActivity.snakeSurfaceView.resetPlayerState();
                break;
        }
        // Returning true claims ACTION_DOWN, which is required to receive the later UP or CANCEL
        // events.
        return true;
    }
}
