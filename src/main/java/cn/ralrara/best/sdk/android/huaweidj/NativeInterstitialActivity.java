/*
 * Shows a native big-image ad centered in its container as an interstitial, and requests a new ad
 * on most resumes. After a click, onResume runs a two-step cycle. The first resume removes the
 * clicked ad, sends the task to the back and sets isRemoveFlag. The next resume loads a fresh ad,
 * and loadAd clears the flag. A failed load or adClose also sends the task to the back instead of
 * finishing. Only the big-image creative types are rendered, through SortViewFactory together with
 * the screen density.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrara.best.sdk.android.adpps.AdClose;
import cn.ralrara.best.sdk.android.adpps.AdIds;
import cn.ralrara.best.sdk.android.adpps.DeviceType;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.List;
import java.util.Map;

/**
 * @Description Native广告使用示例
 */
public class NativeInterstitialActivity extends Activity implements AdClose {
    private final static String TAG = "NativeInterstitial";
    private LinearLayout nativeAdContainer;
    private AdIds.AdId curNativeAdId = AdIds.nativeAdIds[0];
    private INativeAd nativeAd;
    /**
     * True between the resume that hid a clicked ad and the next loadAd. While set, the following
     * resume reloads instead of hiding again.
     */
    private boolean isRemoveFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UiHelper.getSourceId(this, "pps_ad_native_interstitial", "layout"));

        nativeAdContainer = findViewById(UiHelper.getSourceId(this, "native_interstitial_ad_container", "id"));
        // onResume follows onCreate and also calls loadAd, so a first launch issues two requests.
        // Whichever view arrives last replaces the other in the container.
        loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //落地页可能唤起其他app，返回时先删除已点击过的广告并退到后台，再次回来时重新加载
        if (nativeAd != null && nativeAd.isClicked() && nativeAdContainer != null) {
            if (!isRemoveFlag) {
                nativeAdContainer.removeAllViews();
                moveTaskToBack(true);
                isRemoveFlag = true;
            } else {
                loadAd();
            }
        } else {
            loadAd();
        }
    }

    private void loadAd() {
        // Clearing the flag here means the next clicked ad is hidden once before any reload.
        isRemoveFlag = false;
        //开启精准推荐开关
        HiAd.getInstance(this).enableUserInfo(true);

        //创建AdLoader对象
        NativeAdLoader adLoader = new NativeAdLoader(this, new String[]{curNativeAdId.adId});
        adLoader.enableDirectReturnVideoAd(true);

        //设置监听器
        adLoader.setListener(
                new NativeAdListener() {
                    @Override
                    public void onAdsLoaded(Map<String, List<INativeAd>> ad) {
                        if (!checkAdMap(ad)) {
                            Log.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                            return;
                        } else {
                            Log.i(TAG, "onAdsLoaded");
                        }
                        // The first ad for this id is stored in nativeAd before its images are
                        // checked. onResume therefore sees it even when addNativeAdView shows
                        // nothing.
                        nativeAd = ad.get(curNativeAdId.adId).get(0);
                        addNativeAdView(nativeAd);
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                        // Failure hides the task instead of finishing, so the activity stays alive
                        // and a later resume retries.
                        moveTaskToBack(true);
                        Log.e(TAG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
                    }
                }
        );

        //加载广告
        adLoader.loadAds(DeviceType.INUSE, false);
    }

    private boolean checkAdMap(Map ad) {
        if (isDestroyed() || isFinishing()) {
            Log.e(TAG, "checkAdMap failed, activity.isDestoryed:" + isDestroyed() + ", activity.isFinishing:" + isFinishing());
            return false;
        }

        if (ad == null || ad.isEmpty()) {
            Log.e(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : ad.size()));
            return false;
        }

        return true;
    }

    private void addNativeAdView(INativeAd nativeAd) {
        if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
            return;
        }

        View adRootView = createNativeView(nativeAd);
        if (adRootView != null) {
            nativeAdContainer.removeAllViews();
            // Wrap-content size with center gravity keeps the ad at its own size in the middle of
            // the LinearLayout instead of stretched to fill it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            //线性布局，指定大小并设置居中
            nativeAdContainer.addView(adRootView, layoutParams);
        }
    }

    /**
     * 根据广告类型，创建原生广告样式
     *
     * @param nativeIns：广告
     */
    private View createNativeView(INativeAd nativeIns) {
        // 仅支持大图类型
        if (nativeIns.getCreativeType() == 103 ||
                nativeIns.getCreativeType() == 3) {
            float density = getResources().getDisplayMetrics().density;
            return SortViewFactory.createBigImgAdView(nativeIns, nativeAdContainer, this, density);
        }
        // Any other creative type yields null, and addNativeAdView then leaves the container
        // unchanged.
        return null;
    }

    @Override
    public void adClose() {
        // Closing the ad hides the task instead of finishing. Returning later runs onResume, which
        // either reloads or, for a clicked ad not yet hidden, removes it and hides the task again.
        moveTaskToBack(true);
    }
}
