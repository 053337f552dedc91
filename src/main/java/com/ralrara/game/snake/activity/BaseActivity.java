package com.ralrara.game.snake.activity;

import cn.ralrara.best.sdk.android.huaweidj.MainActivity;

/**
 * Base of the game's screens. It is the channel SDK's MainActivity, so RalraRaHelper can hand any
 * of them to the SDK's Call* entries.
 */
public class BaseActivity extends MainActivity {
}
