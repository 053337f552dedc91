/*
 * Dialog callback for the low-coins prompt; neither confirming nor cancelling changes any state
 * here.
 */
package com.ralrara.game.snake.module.home.skin;

import com.ralrara.game.snake.helper.dialog.ChoiceCallback;

class FreeCoinDialogListener implements ChoiceCallback {
    final SkinView skinView;

    FreeCoinDialogListener(SkinView skinView) {
        this.skinView = skinView;
    }

    public void onConfirm() {
    }

    public void onCancel() {
    }
}
