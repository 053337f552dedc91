/*
 * Handles the sure button of the confirm dialog: the dialog is dismissed before onSure is called,
 * and a null callback only closes the dialog.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class SureClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;
    private final ChoiceCallback callback;

    SureClickListener(ScaledDialog dialog, ChoiceCallback callback) {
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
