/*
 * Told the outcome of a config fetch: the config, or a message.
 */
package com.ralrara.game.snake.helper.config;

public interface ConfigListener {
    void onConfigLoaded(String accessToken, ConfigInfo configInfo);

    void onMessage(String msg);
}
