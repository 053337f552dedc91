package com.ralrara.game.snake.module.game.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralrara.game.snake.base.SkApplication;

/**
 * Shows a toast from any thread; it is posted to the main thread.
 */
public class ToastHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SkApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
