package com.ralrara.game.snake.helper.dialog;

/**
 * A dialog view that can close its own dialog: DialogHelper hands it the callback to call.
 */
public interface CallbackView {
    void setDialogListener(DialogCallback listener);
}
