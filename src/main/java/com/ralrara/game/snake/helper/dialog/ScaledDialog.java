/*
 * A Dialog subclass whose helpers size and place its window. Each helper reads the window's
 * current attributes, changes one field and writes them back, so a later call keeps what earlier
 * calls set.
 */
package com.ralrara.game.snake.helper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.ralrara.game.snake.module.game.util.DimenUtil;

public class ScaledDialog extends Dialog {
    private Context context;

    public ScaledDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public static int getHalfScreenWidth(Context context) {
        // Width in pixels from the screen width, truncated: 1080 gives 540, and 1081 also gives
        // 540.
        return (int) (DimenUtil.getScreenWidth() * 0.5f);
    }

    public static int getScaledWidth(Context context, float widthRatio) {
        // Example: ratio 0.8 on a 1080 px screen gives 864, and ratio 1.0 gives the full width.
        return (int) (DimenUtil.getScreenWidth() * widthRatio);
    }

    public void setHalfWidth() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getHalfScreenWidth(context);
        window.setAttributes(lp);
    }

    public void setWidthRatio(float widthRatio) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScaledWidth(context, widthRatio);
        window.setAttributes(lp);
    }

    public void setTopOffset() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The negative y offset moves the window 15 dp up from where its gravity places it.
        lp.y = -DimenUtil.dp2px(15);
        window.setAttributes(lp);
    }
}
