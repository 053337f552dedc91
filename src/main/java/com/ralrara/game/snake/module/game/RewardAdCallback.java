/*
 * The ad callback for the game-over interstitial. Only a click has any effect.
 */
package com.ralrara.game.snake.module.game;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;

import com.ralrara.game.snake.module.net.NetApi;

class RewardAdCallback implements AdvertisingCallBack {
    final GameEventHandler handler;
    RewardAdCallback(GameEventHandler handler){
        this.handler = handler;
    }

    @Override
    public void showAD(String tag) {

    }

    @Override
    public void closeAD(String tag) {

    }

    @Override
    public void clickAD(String tag) {
        try {
            // The tag is used as the coin amount. A non-numeric tag falls back to a random whole
            // number from 50 to 99; for example, Math.random() of 0.5 gives 75.
            handler.view.coinReward = Integer.parseInt(tag);
        } catch(NumberFormatException e) {
            handler.view.coinReward = (int)(Math.random()*50 + 50);
            e.printStackTrace();
        }
        // The amount is stored on the surface view first, because CoinRewardCallback reads it back
        // from there for its toast.
        NetApi.buyShieldPack(handler.view.context, handler.view.coinReward,new CoinRewardCallback(this));
    }

    @Override
    public void award(String tag) {

    }
}
