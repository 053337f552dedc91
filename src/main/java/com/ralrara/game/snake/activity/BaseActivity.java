package com.ralrara.game.snake.activity;

import android.os.Bundle;
import android.view.WindowManager;

import cn.ralrara.best.sdk.android.huaweidj.MainActivity;

/**
 * Base of the game's screens. It is the channel SDK's MainActivity, so RalraRaHelper can hand any
 * of them to the SDK's Call* entries; the screen stays on while one of them shows.
 */
public class BaseActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
