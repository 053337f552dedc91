/*
 * Loads one native ad for the first id in AdIds.nativeAdIds and shows it in an activity flagged
 * full screen. loadAd builds a NativeAdLoader. On success its listener checks that the activity is
 * still alive and the result map is non-empty, then hands this id's list to addNativeAdView; on
 * failure it shows the error code and finishes. addNativeAdView takes the first ad with images and
 * asks createNativeView for a NativeViewFactory layout chosen by creative type, replacing the
 * container's contents. onResume clears the container once the shown ad has been clicked.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.ralrara.best.sdk.android.adpps.AdClose;
import cn.ralrara.best.sdk.android.adpps.AdIds;
import cn.ralrara.best.sdk.android.adpps.DeviceType;
import cn.ralrara.best.sdk.android.adpps.util.NativeViewFactory;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.INativeAdLoader;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.List;
import java.util.Map;

/**
 * Native广告使用示例
 */
public class NativeActivity extends Activity implements AdClose {
    private final static String TAG = "NativeActivity";
    private LinearLayout nativeAdContainer;
    private AdIds.AdId curNativeAdId = AdIds.nativeAdIds[0];
    /**
     * Holds the first ad of the last delivered list. onResume reads it to detect a click.
     */
    private INativeAd nativeAd;
    private INativeAdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(UiHelper.getSourceId(this, "pps_ad_native", "layout"));

        nativeAdContainer = findViewById(UiHelper.getSourceId(this, "native_ad_container", "id"));
        // loadAd is called only here, so each activity instance requests ads once.
        loadAd();
    }

    private void loadAd() {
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
                        // The callback can arrive after the activity has started closing. In that
                        // case the result is dropped rather than touching views.
                        if (!checkAdMap(ad)) {
                        Log.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                            return;
                        } else {
                            Log.e(TAG, "onAdsLoaded");
                        }
                        // If the map has no entry for this id, get returns null and
                        // addNativeAdView returns early.
                        addNativeAdView(ad.get(curNativeAdId.adId));
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                        Log.e(TAG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
                        Toast.makeText(NativeActivity.this, "native: " + errorCode, Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
        );

        //加载广告
        adLoader.loadAds(DeviceType.INUSE, false);
        Toast.makeText(this, "开始获取广告", Toast.LENGTH_SHORT).show();
    }

    private boolean checkAdMap(Map ad) {
        //先判断activity是否正在销毁
        if (isDestroyed() || isFinishing()) {
        Log.e(TAG, "checkAdMap failed, activity.isDestoryed:" + isDestroyed() + ", activity.isFinishing:" + isFinishing());
            return false;
        }

        //判断广告列表是否有广告
        if (ad == null || ad.isEmpty()) {
        Log.e(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : ad.size()));
            return false;
        }

        return true;
    }

    private void addNativeAdView(List<INativeAd> nativeAdList) {
        if (nativeAdList == null || nativeAdList.isEmpty()) {
        Log.d(TAG, "addNativeAdView, nativeAdList is empty");
            return;
        }

        // Only the first ad in the list is displayed; any others are ignored.
        nativeAd = nativeAdList.get(0);
        Log.d(TAG, "addNativeAdView, ad.id:" + curNativeAdId + ", ad.size:" + (nativeAdList == null ? 0 : nativeAdList.size()));
        // Ads without image info are skipped whatever their creative type, so even a video ad
        // needs at least one image entry to be shown.
        if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
            return;
        }

        View adRootView = createNativeView(nativeAd);
        // createNativeView returns null for unlisted creative types. The container then keeps its
        // current content.
        if (adRootView != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adRootView);
        }
    }

    /**
     * 根据广告类型，创建原生广告样式
     *
     * @param nativeAd：广告
     */
    private View createNativeView(INativeAd nativeAd) {
        // 视频
        if (nativeAd.getCreativeType() == 106 ||
                nativeAd.getCreativeType() == 6) {
            // Each style matches a pair of codes: a value and that value plus 100, for example 6
            // and 106 here.
            return NativeViewFactory.createVideoAdView(nativeAd, nativeAdContainer, this);
        // 大图
        } else if (nativeAd.getCreativeType() == 103 ||
                nativeAd.getCreativeType() == 3) {
            return NativeViewFactory.createBigImgAdView(nativeAd, nativeAdContainer, this);
        // 小图
        } else if (nativeAd.getCreativeType() == 107 ||
                nativeAd.getCreativeType() == 7) {
            return NativeViewFactory.createSmallImgAdView(nativeAd, nativeAdContainer, this);
        // 三图
        } else if (nativeAd.getCreativeType() == 108 ||
                nativeAd.getCreativeType() == 8) {
            return NativeViewFactory.createThreeImgAdView(nativeAd, nativeAdContainer, this);
        // 图标
        } else if (nativeAd.getCreativeType() == 110 ||
                nativeAd.getCreativeType() == 10) {
            return NativeViewFactory.createIconAdView(nativeAd, nativeAdContainer, this);
        }

        // Reached for any creative type outside the five pairs above, which leaves addNativeAdView
        // with nothing to add.
        return null;
    }

    @Override
    public void adClose() {
        //此广告关闭，暂不处理
    }

    @Override
    protected void onResume() {
        super.onResume();

        //落地页可能唤起其他app，返回时删除已点击过的广告
        if (nativeAd != null && nativeAd.isClicked()) {
            // Only the views are removed; no new ad is requested, so the container stays empty for
            // the rest of this activity's life.
            if (nativeAdContainer != null) {
                nativeAdContainer.removeAllViews();
            }
        }
    }
}
