/*
 * A callback interface that is handed a single long value as its result.
 */
package com.ralrara.game.snake.helper.settings;

public interface LongResultListener {
    public void onResult(long result);
}
