/*
 * Lets a CallbackView close its dialog and then notify the caller: onDismiss first dismisses the
 * dialog, then forwards onDismiss to the caller's callback if one exists.
 */
package com.ralrara.game.snake.helper.dialog;

class DismissThenCallback implements DialogCallback {
    private final ScaledDialog dialog;
    private final DialogCallback callback;

    DismissThenCallback(ScaledDialog dialog, DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        dialog.dismiss();
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
