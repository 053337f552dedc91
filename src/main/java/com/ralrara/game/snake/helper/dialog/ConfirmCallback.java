package com.ralrara.game.snake.helper.dialog;

/**
 * The purchase side of a pack dialog's confirm: the same event as ConfirmListener.
 */
public interface ConfirmCallback extends ConfirmListener {
}
