/*
 * Handles the cancel button of the exit dialog: it dismisses the dialog, then calls onCancel on
 * the callback when the callback is non-null.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class ExitCancelClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;
    private final ChoiceCallback callback;

    ExitCancelClickListener(ScaledDialog dialog, ChoiceCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (callback !=null){
            callback.onCancel();
        }
    }
}
