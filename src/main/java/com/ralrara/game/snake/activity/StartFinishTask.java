package com.ralrara.game.snake.activity;

/**
 * Closes the splash once the next screen has had time to open.
 */
class StartFinishTask implements Runnable {
    final StartActivity startActivity;

    StartFinishTask(StartActivity activity) {
        startActivity = activity;
    }

    @Override
    public void run() {
        startActivity.finish();
    }
}
