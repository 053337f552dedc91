/*
 * Main-thread task posted by checkAllSigned once a round is fully signed; it starts the background
 * time sync.
 */
package com.ralrara.game.snake.module.home.gift;

class StartSyncRunnable implements Runnable {
    final InSignView inSignView;

    StartSyncRunnable(InSignView view) {
        this.inSignView = view;
    }

    @Override
    public void run() {
        this.inSignView.startTimeSync();
    }
}
