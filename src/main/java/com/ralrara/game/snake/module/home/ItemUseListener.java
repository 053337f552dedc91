/*
 * Handles the result of an item-use request made before a game starts. Success refreshes user
 * info, records the chosen mode and player name, then opens GameActivity. Running out of an item
 * leads to a toast and a purchase flow, and server messages are shown as toasts.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.module.game.GameHelper;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.NetActionListener;

class ItemUseListener implements NetActionListener {
    final HomeView homeView;
    /**
     * Game mode handed to GameHelper only once onSuccess arrives.
     */
    private final int mode;


    ItemUseListener(HomeView homeView, int mode) {
        this.homeView = homeView;
        this.mode = mode;
    }

    @Override
    public void onSuccess() {
        this.homeView.fetchUserInfo();
        GameHelper.setGameMode(this.mode);
        // The current name text is stored under the "name" key before the game activity opens.
        GamePrefs.getInstance().putString("name", this.homeView.nameText.getText().toString());
        GameActivity.launch(this.homeView.getContext());
    }

    @Override
    public void onItemExhausted(int type) {
        // Type 1 leads to the coin pack and type 2 to the sprite check; any other type is ignored.
        if (type == 1) {
            ToastHelper.show("护盾消耗完.");
            NetApi.showCoinPack(this.homeView.context, this.homeView.shieldCallback);
        } else if (type == 2) {
            ToastHelper.show("体力值消耗完");
            NetApi.checkSpriteAndPurchase(this.homeView.context, this.homeView.shieldCallback, this.homeView.spriteCallback);
        }
    }

    @Override
    public void onMessage(String msg) {
        ToastHelper.show(msg);
    }
}
