/*
 * Passes the loading view's completion to the lobby, which then enters the game through
 * HomeActivity.enterGame.
 */
package com.ralrara.game.snake.activity;

import com.ralrara.game.snake.module.home.HomeAction;

class GameReadyCallback implements HomeAction {

    final HomeActivity homeActivity;

    GameReadyCallback(HomeActivity activity) {


        homeActivity = activity;
    }

    @Override
    public void onDone() {
        homeActivity.enterGame();
    }
}
