package com.ralrara.game.snake.module.audio;

import android.content.Context;

public class DpUtil {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
