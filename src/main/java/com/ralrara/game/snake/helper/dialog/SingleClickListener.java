/*
 * Handles the single button of the confirm dialog: it dismisses the dialog, then reports onSure,
 * like the sure button does, if a callback was given.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class SingleClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;
    private final ChoiceCallback callback;

    SingleClickListener(ScaledDialog dialog, ChoiceCallback callback) {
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
