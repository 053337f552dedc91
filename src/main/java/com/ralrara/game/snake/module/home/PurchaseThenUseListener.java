package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.helper.dialog.DialogCallback;

/**
 * Runs when the "choose a battle skin first" purchase dialog closes: once the offered skin is
 * owned, the mode the player asked for starts.
 */
class PurchaseThenUseListener implements DialogCallback {
    final HomeView homeView;
    private final int mode;

    PurchaseThenUseListener(HomeView homeView, int mode) {
        this.homeView = homeView;
        this.mode = mode;
    }

    @Override
    public void onDismiss() {
        if (homeView.isSkinOwned(homeView.allSkins.get(0).skin_id)) {
            homeView.startGame(mode);
        }
    }
}
