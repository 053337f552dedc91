/*
 * Shows one banner ad in an activity flagged full screen, whose window is then shrunk to wrap the
 * banner at the top of the screen. onCreate inflates the layout by resource name and attaches a
 * listener that finishes the activity when the ad fails to load or is closed. It then calls
 * loadAd, which sets the ad id, size and refresh interval before requesting. The ad id is the
 * first entry of AdIds.bannerAdIds, and no shown code reassigns it.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.ralrara.best.sdk.android.adpps.AdIds;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;

/**
 * Banner广告使用示例
 */
public class BannerActivity extends Activity {
    private static final String TAG = "BannerActivity";
    /**
     * loadAd reads both fields of this entry: adId is sent with the request and adIdDesc picks the
     * banner size.
     */
    private AdIds.AdId curNativeAdId = AdIds.bannerAdIds[0];
    private PPSBannerView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(UiHelper.getSourceId(this, "pps_ad_banner", "layout"));

        // The listener is attached before loadAd runs, so a failure during the first request still
        // reaches onAdFailedToLoad and closes the activity.
        bannerView = findViewById(UiHelper.getSourceId(this, "banner_view", "id"));
        // 设置AdListener，检测广告是否加载成功，加载失败的错误信息
        bannerView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdFailedToLoad(int errorcode) {
                Log.d(TAG, "onAdFailedToLoad: " + errorcode);
                Toast.makeText(BannerActivity.this, "banner: " +errorcode, Toast.LENGTH_LONG).show();
                // A failed load closes the activity, so no empty banner window is left on screen.
                finish();
            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded success");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
                finish();
            }
        });
        loadAd();
    }

    private void loadAd() {
        //开启精准推荐开关
        HiAd.getInstance(this).enableUserInfo(true);
        Log.d(TAG, "loadAd");
        BannerSize bannerSize = BannerSize.BANNER;
        // Only the exact description "1080*432" selects LARGE_BANNER. Any other description keeps
        // the default BANNER.
        if (curNativeAdId.adIdDesc.equals("1080*432")) {
            bannerSize = BannerSize.LARGE_BANNER;
        }

        bannerView.setAdId(curNativeAdId.adId);
        bannerView.setBannerSize(bannerSize);
        // 开启自动刷新 60s刷新一次
        bannerView.setBannerRefresh(60);
        // 请求广告
        bannerView.loadAd();
    }


    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        // By this point the window exists. Its decor view's layout params are rewritten to wrap
        // the content at the top with no dimming, then applied through updateViewLayout, so the
        // window no longer covers the whole screen.
        View view = getWindow().getDecorView();
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) view.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        int high = getResources().getDisplayMetrics().heightPixels;
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP; //显示在屏幕顶部
        wlp.dimAmount = 0.0f;   //窗口外区域不变暗
        getWindowManager().updateViewLayout( view , wlp);
    }
}
