/*
 * Shows connection progress while startConnect waits for configuration, then switches to either a
 * success state or an error panel. startConnect resets the timer, which posts
 * LoadingProgressRunnable every 40 ms on the main thread, and registers LoadingConfigListener with
 * ConfigManager. showSuccess and showError both stop the timer. showSuccess also fills the bar to
 * 100 and calls the HomeAction passed to startConnect.
 */
package com.ralrara.game.snake.module.home;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.release.huawei.R;

public class LoadingView extends FrameLayout implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The host context must be an Activity; confirming the error closes it.
            case R.id.loading_confirm: {
                ((Activity) getContext()).finish();
                break;
            }
        }
    }

    public void showError(String error) {
        stopTimer();
        normalContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
    }

    NumberProgressBar progressBar;
    private TextView descriptionText;
    private View errorContainer;
    private View normalContainer;

    private HomeAction loadingListener;

    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this);
        normalContainer = this.findViewById(R.id.loading_normal_container);
        descriptionText = findViewById(R.id.loading_description);
        progressBar = findViewById(R.id.loading_progress);
        errorContainer = this.findViewById(R.id.loading_error_container);
        findViewById(R.id.loading_confirm).setOnClickListener(this);
    }

    /**
     * Bound to the main looper, so ticks run on the UI thread whatever thread calls resetTimer.
     */
    private android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());

    long startTime;

    final void postProgressTick() {
        handler.postDelayed(new LoadingProgressRunnable(this), 40);
    }

    public void startConnect(HomeAction action) {
        this.loadingListener = action;
        normalContainer.setVisibility(VISIBLE);
        errorContainer.setVisibility(GONE);
        this.descriptionText.setText("正在连接服务器……");
        resetTimer();
        ConfigManager.getInstance().addConfigListener(new LoadingConfigListener(this));
    }

    /**
     * Set by stopTimer and cleared by resetTimer.
     */
    boolean stopped = false;

    public void resetTimer() {
        stopped = false;
        startTime = System.currentTimeMillis();
        postProgressTick();
    }

    public void stopTimer() {
        stopped = true;
    }

    public void showSuccess() {
        stopTimer();
        this.descriptionText.setText("完成数据对接,登录成功");
        progressBar.setProgress(100);
        // loadingListener is null if startConnect was never called, hence the check.
        if (loadingListener != null) {
            loadingListener.onDone();
        }
    }
}
