/*
 * Splash screen shown at launch. onCreate registers a sid_error receiver, finishes early when the
 * launcher reopens an existing task, and otherwise starts the logo fade-in. The fade methods each
 * hand their animation's end to a listener object. navigateNext, also reached through run, opens
 * PermissionCheckActivity when PermissionUtil reports missing permissions, else HomeActivity, and
 * lets StartFinishTask run 400 ms later.
 */
package com.ralrara.game.snake.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ralrara.game.snake.module.audio.PermissionUtil;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.remote.LoginApi;
import com.ralrara.game.snake.release.huawei.R;

public class StartActivity extends BaseActivity implements Runnable {

    ImageView iconImage;
    ImageView healthGameImage;
    SidErrorReceiver sidErrorReceiver;
    public static StartActivity instance;

    private void bindViews() {

        iconImage = findViewById(R.id.start_icon_image);
        healthGameImage = findViewById(R.id.start_icon_healthgame);
        fadeInIcon();
    }

    private void fadeInIcon() {

        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        fadeIn.setAnimationListener(new FirstAnimationListener(this));
        iconImage.startAnimation(fadeIn);
    }

    final void fadeOutIcon() {

        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);
        fadeOut.setAnimationListener(new LogoHideListener(this));
        iconImage.startAnimation(fadeOut);
    }

    final void fadeInHealthGame() {

        healthGameImage.setVisibility(View.VISIBLE);

        // The health-game image starts half visible rather than from transparent, and
        // fadeOutHealthGame returns it to 0.5.
        AlphaAnimation fadeIn = new AlphaAnimation(0.5f, 1.0f);
        fadeIn.setDuration(500);
        fadeIn.setAnimationListener(new SecondAnimationListener(this));
        healthGameImage.startAnimation(fadeIn);
    }

    final void fadeOutHealthGame() {

        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.5f);
        fadeOut.setDuration(500);
        fadeOut.setAnimationListener(new AnimationEndNavigateListener(this));
        healthGameImage.startAnimation(fadeOut);
    }

    final void navigateNext() {

        if (!PermissionUtil.hasPermissions(this)) {
            Intent pmIntent = new Intent(this, PermissionCheckActivity.class);
            startActivity(pmIntent);
        } else {
            Intent activityIntent = new Intent(this, HomeActivity.class);
            startActivity(activityIntent);
        }
        // 延迟结束当前界面
        new Handler(Looper.getMainLooper()).postDelayed(new StartFinishTask(this), 400);
    }

    private void registerSidErrorReceiver() {
        sidErrorReceiver = new SidErrorReceiver(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sid_error");
        registerReceiver(sidErrorReceiver, intentFilter);
    }

    /**
     * 处理session被踢出，强制登录
     */
    public void handleSessionKicked() {
        // Tells the player they were pushed off and logs in again as a visitor, with the result
        // going to LoginCallback.
        ToastHelper.show("您已经被挤下线");
        LoginApi.visitorLogin(new LoginCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.i("999", "------>StartActivity onCreate");

        // 注册sid 错误广播
        registerSidErrorReceiver();

        // Published even when the early finish below runs, so instance may point at an activity
        // that is finishing.
        instance = this;

        // When the launcher's main intent reaches a task that already has other activities below
        // this one, this copy finishes before setting its layout, so the splash sequence is not
        // run again over the running app.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                Log.i("999", "----->StartActivity not root mainIntent return");
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_start);


        bindViews();
    }

    @Override
    protected void onDestroy() {
        // onCreate registers the receiver before any early return, so it is registered whenever
        // onDestroy runs.
        super.onDestroy();
        // 注销sid 错误广播
        unregisterReceiver(sidErrorReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e("999", "onNewIntent");
        super.onNewIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Lets the activity itself be posted as a Runnable; running it simply calls navigateNext.
     */
    @Override
    public void run() {

        navigateNext();
    }

}
