/*
 * Handles the cancel button of the confirm dialog: it closes the dialog first, then calls onCancel
 * on the caller's callback if one was given.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;
    private final ChoiceCallback callback;

    CancelClickListener(ScaledDialog dialog, ChoiceCallback callback) {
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
