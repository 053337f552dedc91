/*
 * Closes the list dialog when its background is tapped; the list helper attaches it only when the
 * dialog is cancelable.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;

    DismissClickListener(ScaledDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
