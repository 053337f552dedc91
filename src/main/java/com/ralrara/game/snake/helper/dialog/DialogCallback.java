package com.ralrara.game.snake.helper.dialog;

/**
 * Closes a dialog (and may pass the close on). Views ask for it under several names; they all
 * come to onDismiss.
 */
public interface DialogCallback {
    void onDismiss();

    default void onClose() {
        onDismiss();
    }

    default void dismiss() {
        onDismiss();
    }

    default void close() {
        onDismiss();
    }
}
