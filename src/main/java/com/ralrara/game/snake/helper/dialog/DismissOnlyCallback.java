/*
 * Lets a CallbackView close its generic dialog by calling onDismiss, with no further callback to
 * the caller.
 */
package com.ralrara.game.snake.helper.dialog;

class DismissOnlyCallback implements DialogCallback {
    private final ScaledDialog dialog;

    DismissOnlyCallback(ScaledDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        dialog.dismiss();
    }
}
