package com.ralrara.game.snake.helper.clip;

import android.content.Intent;
import android.view.View;

/**
 * The clip screen's confirm: saves what the frame shows and returns its path in "image_path".
 */
class ConfirmClickListener implements View.OnClickListener {
    final ClipActivity clipActivity;

    ConfirmClickListener(ClipActivity activity) {
        clipActivity = activity;
    }

    @Override
    public void onClick(View v) {
        String path = clipActivity.saveBitmap(clipActivity.clipImageLayout.getClippedBitmap());
        Intent data = new Intent();
        data.putExtra("image_path", path);
        clipActivity.setResult(ClipActivity.RESULT_OK, data);
        clipActivity.finish();
    }
}
