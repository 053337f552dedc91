/*
 * Attaches signAdapter to signList, then runs checkAllSigned so the check comes after the list is
 * set up.
 */
package com.ralrara.game.snake.module.home.gift;

class SetAdapterRunnable implements Runnable {

    final InSignView signView;

    SetAdapterRunnable(InSignView signView) {
        this.signView = signView;
    }

    @Override
    public void run() {
        this.signView.signList.setAdapter(this.signView.signAdapter);
        this.signView.checkAllSigned();
    }
}
