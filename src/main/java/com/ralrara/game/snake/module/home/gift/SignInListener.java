/*
 * Declares a public interface with no methods for this package.
 */
package com.ralrara.game.snake.module.home.gift;

public
interface
SignInListener
{
}
