package com.ralrara.game.snake.module.game;

import com.ralrara.game.snake.module.game.model.Snake;

import java.util.ArrayList;

/**
 * Ranks the snakes by length when made (on the GL thread, whose list changes), and shows the
 * order on the UI thread, keeping the player's place for the game-over dialog.
 */
class RankUpdater implements Runnable {
    final GameInfoView view;
    final ArrayList<Snake> ranked;

    RankUpdater(GameInfoView view, ArrayList<Snake> snakes) {
        this.view = view;
        this.ranked = Snake.rank(snakes);
    }

    @Override
    public void run() {
        for (int i = 0; i < ranked.size(); i++) {
            if (!ranked.get(i).robot) {
                GameHelper.rank = i + 1;
            }
        }
        view.rankView.setRank(ranked);
    }
}
