package com.ralrara.game.snake.module.game.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion from the system display metrics.
 */
public class DimenUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** Rounded, but never 0 for a positive dp, so a 0.5dp divider stays visible. */
    public static int dp2px(float dp) {
        int px = Math.round(dp * metrics().density);
        return px == 0 && dp > 0 ? 1 : px;
    }
}
