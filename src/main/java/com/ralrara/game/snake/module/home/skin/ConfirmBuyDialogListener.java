package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.dialog.ChoiceCallback;

/**
 * "花费…枚金币购买？": yes buys the skin with coins, no leaves everything as it is.
 */
class ConfirmBuyDialogListener implements ChoiceCallback {
    final SkinView skinView;
    final SkinConfig skinConfig;

    ConfirmBuyDialogListener(SkinView skinView, SkinConfig skinConfig) {
        this.skinView = skinView;
        this.skinConfig = skinConfig;
    }

    @Override
    public void onConfirm() {
        skinView.buySkinOnline(skinConfig);
    }

    @Override
    public void onCancel() {
    }
}
