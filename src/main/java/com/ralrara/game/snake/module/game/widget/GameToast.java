package com.ralrara.game.snake.module.game.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.ralrara.game.snake.base.SkApplication;

/**
 * A long toast in the middle of the screen, for notices over the game (a reward, a restart).
 */
public class GameToast {
    public static void show(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(SkApplication.getInstance(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
