package com.ralrara.game.snake.helper.clip;

import android.view.View;

/**
 * The clip screen's back arrow: leaves without a picture.
 */
class BackClickListener implements View.OnClickListener {
    final ClipActivity clipActivity;

    BackClickListener(ClipActivity activity) {
        clipActivity = activity;
    }

    @Override
    public void onClick(View v) {
        clipActivity.setResult(ClipActivity.RESULT_CANCELED);
        clipActivity.finish();
    }
}
