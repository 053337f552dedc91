package com.ralrara.game.snake.helper.dialog;

/**
 * Receives the index of the item picked in a list dialog.
 */
public interface ChoiceListener {
    void onChoice(int index);
}
