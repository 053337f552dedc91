/*
 * Click handler for the skin screen's share button; a click has no effect in this code.
 */
package com.ralrara.game.snake.module.home.skin;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final SkinView skinView;

    ShareClickListener(SkinView skinView) {
        this.skinView = skinView;
    }

    public void onClick(View v) {
    }
}
