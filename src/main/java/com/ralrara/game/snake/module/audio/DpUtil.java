/*
 * Converts a dp length to whole pixels by delegating to DimenUtil.dp2px.
 */
package com.ralrara.game.snake.module.audio;

import android.content.Context;

import com.ralrara.game.snake.module.game.util.DimenUtil;

public class DpUtil {
    public static int dpToPx(Context context, float dp) {
        return DimenUtil.dp2px(dp);
    }
}
