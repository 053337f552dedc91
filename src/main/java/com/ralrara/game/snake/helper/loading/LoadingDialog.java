/*
 * Loading dialog that stays up for more than about one second. show records the time it was shown.
 * dismiss then either closes the dialog at once or posts a DismissRunnable on the Handler to try
 * again 500 ms later.
 */
package com.ralrara.game.snake.helper.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralrara.game.snake.release.huawei.R;

public class LoadingDialog extends Dialog {

    private long showTime = 0;

    private Handler handler;

    public LoadingDialog(Context context) {
        super(context, R.style.wp_dialog);
        setContentView(R.layout.myprogressdialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCancelable(true);

        // The no-argument Handler binds to the Looper of the thread that builds the dialog, so
        // delayed retries run on that thread.
        handler = new Handler();
    }

    public LoadingDialog setMessage(String info) {
        TextView msg = findViewById(R.id.id_tv_loadingmsg);
        if (info != null) {
            msg.setText(info);
        } else {
            msg.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public void dismiss() {
        try {
            // Example: a dismiss 300 ms after show retries at 800 ms and again at 1300 ms, and
            // only then closes; if show never ran, showTime is 0 and the dialog closes at once.
            if ((System.currentTimeMillis() - showTime) > 1000) {
                super.dismiss();
            } else {
                handler.postDelayed(new DismissRunnable(this), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    @Override
    public void show() {
        try {
            showTime = System.currentTimeMillis();
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
