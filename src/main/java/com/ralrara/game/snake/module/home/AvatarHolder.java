/*
 * Caches one avatar cell's icon and border views so AvatarAdapter can reuse them.
 */
package com.ralrara.game.snake.module.home;

import android.widget.ImageView;

class AvatarHolder {

    final AvatarAdapter adapter;
    ImageView icon;
    ImageView border;

    AvatarHolder(AvatarAdapter adapter) {
        this.adapter = adapter;
    }

}
