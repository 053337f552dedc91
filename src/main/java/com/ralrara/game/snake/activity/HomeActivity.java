/*
 * Drives the lobby from SDK start-up through login to the game and its side panels. initViews
 * starts the SDK, checks for updates, registers one receiver for connectivity, WeChat auth, sid
 * error, shop ad and game restart broadcasts, and shows the blinking login notice. Tapping the
 * login container goes through VisitorLoginListener; showEnterLoading runs the loading view until
 * GameReadyCallback calls enterGame. Rank, rule and user panels open in containerLayout, which
 * back closes before exiting, and a kick-off logs in again as a visitor.
 */
package com.ralrara.game.snake.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.base.HomeContainerView;
import com.ralrara.game.snake.helper.clip.ImagePicker;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.helper.storage.PrefsHelper;
import com.ralrara.game.snake.helper.update.UpdateManager;
import com.ralrara.game.snake.module.audio.AdConfig;
import com.ralrara.game.snake.module.audio.AppConfig;
import com.ralrara.game.snake.module.game.filter.NameFilter;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.home.AvatarModifyView;
import com.ralrara.game.snake.module.home.EmptyPlaceholder;
import com.ralrara.game.snake.module.home.HomeView;
import com.ralrara.game.snake.module.home.LoadingView;
import com.ralrara.game.snake.module.home.gift.InSignView;
import com.ralrara.game.snake.module.home.shop.OnPurchaseSuccessListener;
import com.ralrara.game.snake.module.home.shop.ShopView;
import com.ralrara.game.snake.module.home.user.UserInfoView;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.remote.LoginApi;
import com.ralrara.game.snake.release.huawei.R;
import com.ralrara.game.snake.ui.RankView;
import com.ralrara.game.snake.ui.RuleView;

/**
 * Lobby screen. It publishes itself in the static instance, which the SDK calls and listeners use,
 * and it refetches the player after purchases and on every resume.
 */
public class HomeActivity extends BaseActivity implements OnPurchaseSuccessListener {

    /**
     * Assigned in initViews each time the lobby is built; being static, it keeps the latest
     * lobby's loading image.
     */
    public static LoadingView loadingView;
    /**
     * Set in onCreate and passed as the activity to SDK calls such as the visitor login and the
     * banner ad, including from VisitorLoginListener.
     */
    public static HomeActivity instance;
    static EmptyPlaceholder sdkAdapter = null;

    private HomeView homeView;
    private RelativeLayout rootLayout;
    private RelativeLayout loadingContainer;
    private RelativeLayout loginContainer;
    private TextView loginNoticeText;
    private RelativeLayout containerLayout;
    private HomeContainerView containerView;
    HomeNetworkReceiver networkReceiver;
    private UserInfoView userInfoView;
    AvatarModifyView avatarModifyView;
    boolean adEnabled = true;
    LoadingHelper loadingHelper = new LoadingHelper();

    /**
     * Order matters: loginNoticeText must be found before setLoginNoticeState(0) at the end, and
     * the SDK is initialised before any view or receiver is set up.
     */
    private void initViews() {
        RalraRaHelper.CallInitSDK(this, "");
        rootLayout = findViewById(R.id.activity_home_lay);
        homeView = findViewById(R.id.activity_home_main_view);
        loadingContainer = findViewById(R.id.activity_home_container_loading);
        loadingView = findViewById(R.id.enter_loading_image);
        loginContainer = findViewById(R.id.activity_home_container_login);
        loginContainer.setOnClickListener(new VisitorLoginListener(this));
        loginNoticeText = findViewById(R.id.activity_home_login_notice_text);
        containerLayout = findViewById(R.id.activity_home_container_lay);
        containerView = findViewById(R.id.activity_home_container);
        adEnabled = AdConfig.isAdEnabled();
        // Registered here and removed in onDestroy, together with the broadcast receiver.
        UpdateManager.getInstance().addListener(this);
        UpdateManager.getInstance().checkUpdate();
        // 注册网络广播接收器
        registerBroadcastReceiver();
        setLoginNoticeState(0);


    }

    private void registerBroadcastReceiver() {
        networkReceiver = new HomeNetworkReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        // 网络连接变动
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // 微信登录成功
        intentFilter.addAction("wx_auth_success");
        // sid 错误广播
        intentFilter.addAction("sid_error");
        // All five actions arrive at the one HomeNetworkReceiver bound to this activity.
        intentFilter.addAction("shop_ad");
        // 重启游戏
        intentFilter.addAction("game_restart");
        registerReceiver(networkReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        unregisterReceiver(networkReceiver);
    }

    /**
     * Swaps the login container for the loading container, fades the loading image in over 600 ms
     * and sets the ready text; when the loading view finishes connecting, GameReadyCallback.onDone
     * calls enterGame.
     */
    public void showEnterLoading() {
        setLoginNoticeState(2);
        loadingContainer.setVisibility(View.VISIBLE);
        loginContainer.setVisibility(View.GONE);
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(600);
        loadingView.startAnimation(animation);

        loadingView.startConnect(new GameReadyCallback(this));


    }

    /**
     * 设置登录提示文字
     *
     * @param flag 提示状态
     */
    public void setLoginNoticeState(int flag) {
        /**
         * 0:正在登录
         * 1:点击重试
         * 其他:准备就绪
         */
        if (flag == 0) {
            // Only state 0 starts the endless 900 ms fade, restarting from transparent each cycle;
            // states 1 and others just replace the text.
            loginNoticeText.setVisibility(View.VISIBLE);
            loginNoticeText.setText("正在登入游戏");
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(900);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            loginNoticeText.startAnimation(animation);
        } else if (flag == 1) {
            loginNoticeText.setText("点击屏幕重新登入游戏");
        } else {
            loginNoticeText.setText("游戏准备就绪。。。");
        }
    }

    /**
     * 游戏准备就绪
     */
    public void enterGame() {
        // Draws the lobby with the logged-in player: header and skins first, then the loading
        // layer is hidden and the root shown, purchases refreshed and show counters checked for
        // reset.
        homeView.bindUserInfo();
        homeView.loadSkins();
        loadingContainer.setVisibility(View.GONE);
        GamePrefs.setNoviciateGift(true);

        rootLayout.setVisibility(View.VISIBLE);
        homeView.refreshPurchases();
        LoginStore.checkShowTimesReset();
        // The hourly sign-in panel opens over the lobby as the game is entered.
        DialogHelper.showDialogView(this, new InSignView(this), 1);
        // The banner is requested with the static instance; the same call repeats in onResume
        // after a return from the game.
        RalraRaHelper.ShowAD(
                HomeActivity.instance,
                "BannerAd",
                "entergame",
                null
        );
    }

    /**
     * Hides the overlay container with INVISIBLE, so onBackPressed's isShown test then reads false
     * and the next back press exits.
     */
    public void showHomeView() {
        Log.i("999", "------>showHomeView");
        containerLayout.setVisibility(View.INVISIBLE);
        homeView.bindUserInfo();

    }


    /*
     * 购物回调
     * */
    @Override
    public void onPurchaseSuccess() {
        // Also called from onResume, so the player is refetched on every return to the lobby.
        homeView.fetchUserInfo();
    }

    public void showRankView() {
        containerLayout.setVisibility(View.VISIBLE);
        containerView.showView(new RankView(this));
    }

    public void showRuleView() {
        containerLayout.setVisibility(View.VISIBLE);
        containerView.showView(new RuleView(this));
    }

    /**
     * Kept in userInfoView so refreshUserInfo can update this panel later.
     */
    public void showUserInfoView() {
        containerLayout.setVisibility(View.VISIBLE);
        userInfoView = new UserInfoView(this);
        containerView.showView(userInfoView);
    }

    public void showAvatarModifyView() {
        containerLayout.setVisibility(View.VISIBLE);
        // The avatar editor opens as a dialog; it is kept in avatarModifyView so
        // ImageUploadCallback can show the uploaded image in it.
        avatarModifyView = new AvatarModifyView(this);
        DialogHelper.showDialogView(this, avatarModifyView, 1);
    }

    /**
     * Does nothing until the user info panel has been opened once; after that it refreshes the
     * last panel created, even if it is hidden.
     */
    public void refreshUserInfo() {
        if (userInfoView != null) {
            userInfoView.refresh();
        }
    }

    /**
     * Redraws the lobby header from LoginStore, e.g. after coins were granted.
     */
    public void refreshCoins() {
        // Grants can be answered off the main thread; the header is drawn on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                homeView.bindUserInfo();
            }
        });
    }

    /**
     * Fetches the player from the server again and redraws the lobby with it.
     */
    public void refreshUserData() {
        onPurchaseSuccess();
    }

    /**
     * A sign-in slot was claimed; its coins show in the header.
     */
    public void onSigned() {
        refreshCoins();
    }

    /**
     * Logs in again as a visitor; LoginResultCallback returns to the lobby on success and finishes
     * this activity on failure.
     */
    public void handleKickOff() {
        ToastHelper.show("您已经被挤下线");
        LoginApi.visitorLogin(new LoginResultCallback(this));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the SDK first. Only the image picker's codes also go to the avatar
        // image picker.
        RalraRaHelper.onActivityResult(this, requestCode, resultCode, data);

        // 头像修改使用
        if (requestCode == ImagePicker.REQUEST_CAMERA ||
                requestCode == ImagePicker.REQUEST_ALBUM ||
                requestCode == ImagePicker.REQUEST_CLIP) {
            ImagePicker.handleResult(this, true, requestCode, resultCode, data, new ImageUploadCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel (rank, rules, user info); only with none showing does it
        // exit through homeView.
        if (containerLayout.isShown()) {
            showHomeView();
        } else {
            homeView.exitGame();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i("999", "---->HomeActivity onConfigurationChanged newConfig=" + newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Log.i("999", "---->HomeActivity onCreate channel=" + AppConfig.getChannel());

        NameFilter.getInstance().load();

        // Paired with ShopView.clearPurchaseListener in onDestroy.
        ShopView.setPurchaseListener(this);

        // Only in the else branch is the activity published, the SDK started, event listeners
        // registered and views initialised.
        if (instance != null && this.equals(instance)) {
            this.finish();
        } else {
            instance = this;

            RalraRaHelper.onCreate(this);
            SdkBridge.registerEventListeners();

            // Marks the lobby as present for the ishome check in onResume.
            PrefsHelper.getInstance().putBoolean("ishome", true);
            initViews();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销版本更新回调
        UpdateManager.getInstance().removeListener(this);
        // 注销网络广播接收器
        unregisterBroadcastReceiver();

        ShopView.clearPurchaseListener();

        RalraRaHelper.onDestroy(this);
    }

    /**
     * From here on each lifecycle callback forwards the same event to RalraRaHelper after calling
     * super.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RalraRaHelper.onNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Open dialogs are dismissed whenever the lobby leaves the foreground.
        DialogHelper.dismiss();
        RalraRaHelper.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        RalraRaHelper.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPurchaseSuccess();
        RalraRaHelper.onResume(this);
        // GameActivity writes ishome false when it starts; the first resume after that writes it
        // back, reinitialises the network with this instance and shows the entergame banner again,
        // while ordinary resumes skip this.
        if (!PrefsHelper.getInstance().getBoolean("ishome", true)) {
            PrefsHelper.getInstance().putBoolean("ishome", true);
            NetApi.initNet(instance);
            RalraRaHelper.ShowAD(
                    HomeActivity.instance,
                    "BannerAd",
                    "entergame",
                    null
            );
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        RalraRaHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        RalraRaHelper.onStop(this);
    }


}
