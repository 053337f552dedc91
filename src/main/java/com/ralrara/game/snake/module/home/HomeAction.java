/*
 * Declares a one-method callback, onDone, that takes no arguments and returns nothing.
 */
package com.ralrara.game.snake.module.home;

public interface HomeAction {

    void onDone();

}
