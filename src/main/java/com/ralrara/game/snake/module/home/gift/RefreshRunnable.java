/*
 * Main-thread task posted by onSignUpdated that asks the sign-in adapter to refresh its list.
 */
package com.ralrara.game.snake.module.home.gift;

class RefreshRunnable implements Runnable {
    final InSignView inSignView;

    RefreshRunnable(InSignView view) {
        this.inSignView = view;
    }

    @Override
	public void run() {
        inSignView.signAdapter.refresh();
	}
}
