/*
 * Handles the single button of the exit dialog. After dismissing the dialog it reports onSure, the
 * same as the sure button, and it skips the call when the callback is null.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class ExitSingleClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;
    private final ChoiceCallback callback;

    ExitSingleClickListener(ScaledDialog dialog, ChoiceCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onSure();
        }
    }
}
