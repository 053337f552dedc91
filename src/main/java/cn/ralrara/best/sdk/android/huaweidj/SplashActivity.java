/*
 * Shows a Huawei splash ad at launch and then opens MainActivity. onCreate locks orientation, goes
 * fullscreen and calls loadAd. loadAd may redirect to ProtocolActivity, skips the ad in
 * multi-window mode or when none is available, and otherwise loads the PPSSplashView with a
 * 10-second fallback timeout. Every route to MainActivity goes through jump, which hasPaused
 * limits to one navigation until onRestart clears the flag.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.ralrara.best.sdk.android.adpps.AdIds;
import cn.ralrara.best.sdk.android.adpps.DeviceType;
import cn.ralrara.best.sdk.android.adpps.protocol.ProtocolActivity;
import cn.ralrara.best.sdk.android.adpps.util.PermissionUtil;
import cn.ralrara.best.sdk.android.adpps.util.SharedInfoService;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash ad activity for hi-ad splash.
 */
public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    private static final int MSG_AD_TIMEOUT = 1001;
    /**
     * Delay in milliseconds for sendEmptyMessageDelayed: 10 * 1000 = 10 s.
     */
    private static final int AD_TIMEOUT = 10 * 1000;

    private AdIds.AdId curNativeAdId = AdIds.splashAdIds[0];
    /**
     * When the timeout fires without window focus, for example with another activity on top,
     * nothing happens.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 防止界面跳转后仍未完成回调执行
            if (hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });
    private int orientation = 0;
    /**
     * One-shot guard for jump: it is true once the activity has navigated away or stopped, and
     * false again after onRestart.
     */
    private boolean hasPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        loadAd();

    }

    /**
     * 开屏广告加载
     */
    private void loadAd() {
        Log.d(TAG, "loadAd");
        SharedInfoService shareInfoService = SharedInfoService.getInstance(SplashActivity.this);
        // The permission and protocol check runs only when the launching intent has an action, as
        // a launcher start does; an intent without an action goes straight to the ad.
        if (getIntent().getAction() != null) {
            // A missing permission or a missing protocol agreement sends the user to
            // ProtocolActivity, and this activity finishes without loading an ad.
            if (!PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS) || !shareInfoService.getIsAgreeProtocol()) {
                Intent intent = new Intent(this, ProtocolActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }

        setContentView(UiHelper.getSourceId(this, "pps_ad_splash", "layout"));
        if (isMultiWin()) {
            // 分屏情况下不加载开屏插屏广告，直接跳转。如果需要测试开屏广告在分屏下的情况，请注释掉此处判断逻辑。
            jump();
            return;
        }
        // 当无序读取设备标识符、获取位置信息的权限申请时，如需关闭个性化推荐，可以调用关闭用户资料开关的接口
        HiAd.getInstance(this).enableUserInfo(true);
        // 广告方向：0 横屏，1 竖屏
        orientation = UiHelper.isLandscape(this) ? 0 : 1;
        List<String> adIds = new ArrayList<>(1);
        adIds.add(curNativeAdId.adId);

        /**
         * 创建和设置开屏广告请求对象AdSlotParam，参数说明：
         * 1、setAdIds 设置开屏广告id，adIds为广告id列表
         * 2、setDeviceType 设置投放的设备的类型
         * 3、setOrientation 设置投放广告的方向
         */
        final AdSlotParam.Builder slotParamBuilder = new AdSlotParam.Builder();
        slotParamBuilder.setAdIds(adIds)
                .setDeviceType(DeviceType.INUSE)
                .setOrientation(orientation);
        HiAdSplash.getInstance(SplashActivity.this).setSloganDefTime(2000);
        // isAvailable is asked with the same slot settings the view uses. If it returns false, no
        // view is configured and the app opens at once.
        if (!HiAdSplash.getInstance(SplashActivity.this).isAvailable(slotParamBuilder.build())) {
            jump();
            return;
        }
        PPSSplashView splashAdView = findViewById(UiHelper.getSourceId(this, "pps_splash_view", "id"));
        splashAdView.setAdSlotParam(slotParamBuilder.build());
        splashAdView.setSloganResId(UiHelper.getSourceId(this, "default_slogan", "drawable"));
        splashAdView.setLogoResId(UiHelper.getSourceId(this, "app_icon", "drawable"));
        splashAdView.setMediaNameResId(UiHelper.getSourceId(this, "app_name", "string"));

        splashAdView.setAdListener(new AdListener() {
            @Override
            public void onAdDismissed() {
                Log.d(TAG, "onAdDismissed");
                // 开屏广告结束，跳转用户应用首页
                jump();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "onAdFailedToLoad: " + errorCode);
                Toast.makeText(SplashActivity.this, "splash: " + errorCode, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded() {
                // 开屏广告加载完成
                Log.d(TAG, "onAdLoaded");
            }
        });

        splashAdView.loadAd();
        // 开屏广告超时后，跳转应用首页
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
    }

    private void jump() {
        // 未暂停时，直接进入用户应用首页
        if (!hasPaused) {
            hasPaused = true;
            Log.d(TAG, "jump into application");
            Intent intent = new Intent();
            intent.setClassName(this,"cn.ralrara.best.sdk.android.huaweidj.MainActivity");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 进入分屏模式时直接跳转
        if (isMultiWin()) {
            jump();
        }
    }

    @Override
    protected void onStop() {
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        // Cancels the timeout and marks the activity as paused, so a late ad callback cannot start
        // MainActivity while the activity is in the background.
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the flag right before jump means that returning to this activity always
        // continues to MainActivity instead of showing the splash again.
        hasPaused = false;
        // 如果开屏广告曾经跳转，此时重新返回应用，直接进入用户首页
        jump();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private boolean isMultiWin() {
        // isInMultiWindowMode exists from API 24 (N); on older versions this method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) {
            return true;
        }
        return false;
    }
}
