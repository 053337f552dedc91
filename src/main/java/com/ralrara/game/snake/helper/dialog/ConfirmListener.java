package com.ralrara.game.snake.helper.dialog;

/**
 * Told when a pack dialog's buy button is pressed.
 */
public interface ConfirmListener {
    void onConfirm();
}
