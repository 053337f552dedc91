package com.ralrara.game.snake.module.audio;

import com.ralrara.game.snake.module.login.LoginStore;

/**
 * Ads show when the build allows them and the server's last login answer turned them on.
 */
public class AdConfig {
    public static boolean isAdEnabled() {
        return AppConfig.isAdEnabled() && LoginStore.getAdState().enable;
    }
}
