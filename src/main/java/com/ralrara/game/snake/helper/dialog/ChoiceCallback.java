package com.ralrara.game.snake.helper.dialog;

/**
 * Answer of a confirm dialog: the sure (or single) button confirms, the cancel button cancels.
 */
public interface ChoiceCallback {
    void onConfirm();

    void onCancel();

    /** What the dialog's sure and single buttons report. */
    default void onSure() {
        onConfirm();
    }
}
