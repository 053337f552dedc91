/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralrara.game.snake.module.home;

public class EmptyPlaceholder {
}
