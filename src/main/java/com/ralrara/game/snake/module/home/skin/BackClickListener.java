/*
 * Returns to the home screen when back is pressed; the SkinView's context must be a HomeActivity
 * or the cast throws.
 */
package com.ralrara.game.snake.module.home.skin;

import android.view.View;

import com.ralrara.game.snake.activity.HomeActivity;

class BackClickListener implements View.OnClickListener {
    final SkinView skinView;

    BackClickListener(SkinView skinView) {
        this.skinView = skinView;
    }

    public void onClick(View v) {
        ((HomeActivity)this.skinView.context).showHomeView();
    }
}
