/*
 * A Runnable that shows a length in the HUD text and stores it in GameHelper for the game's
 * record.
 */
package com.ralrara.game.snake.module.game;

class LengthUpdater implements Runnable {
    final GameInfoView view;
    final int length;

    LengthUpdater(GameInfoView view, int length) {
        this.view = view;
        this.length = length;
    }

    @Override
    public void run() {
        view.lengthText.setText("长度：" + length);
        GameHelper.length = length;
    }
}
