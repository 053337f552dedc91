/*
 * Handles the sure button of the exit dialog: it dismisses first, then calls onSure on the
 * callback if one was passed, so a null callback just closes the dialog.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class ExitSureClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;
    private final ChoiceCallback callback;

    ExitSureClickListener(ScaledDialog dialog, ChoiceCallback callback) {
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
