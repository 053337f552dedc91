/*
 * Builds Huawei PPS ad views from layouts looked up by name through UiHelper.getSourceId. The
 * big-image builder inflates a native interstitial layout and binds it to one INativeAd. It fills
 * in the title, label and image, and routes clicks, status changes and the close icon to the
 * app-wide AdvertisingCallBack and an optional AdClose. The banner builder only inflates a
 * PPSBannerView and attaches a load listener; it does not start a load.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;
import cn.ralrara.best.sdk.android.RalraRaHelper;
import cn.ralrara.best.sdk.android.adpps.AdClose;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.squareup.picasso.Transformation;

public class SortViewFactory {

    /**
     * 获取大图样式广告数据
     */
    public static View createBigImgAdView(INativeAd mNativeAd, View adParent, final AdClose closeCallBack, float density) {
        // adParent supplies only the Context. The layout is inflated with a null root, so the
        // caller must attach the returned view itself.
        final Context mContext = adParent.getContext();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        final PPSNativeView adRootView = (PPSNativeView) inflater.inflate(
                UiHelper.getSourceId(mContext, "pps_ad_item_native_big_img_interstitial", "layout"), null);

        adRootView.register(mNativeAd);

        AppDownloadButton downBtn = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_download_btn", "id"));
        ImageView imgView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img_iv", "id"));
        ImageView close = adRootView.findViewById(UiHelper.getSourceId(mContext, "close_iv", "id"));
        TextView title = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_title_tv", "id"));
        TextView label = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_label_tv", "id"));

        title.setText(mNativeAd.getTitle());
        label.setText(mNativeAd.getLabel());

        // When registration fails, GONE removes the button from the layout so it takes no space.
        if (adRootView.register(downBtn)) {
            // register download button success, app ad
            downBtn.setVisibility(View.VISIBLE);
            downBtn.refreshStatus();
        } else {
            downBtn.setVisibility(View.GONE);
        }

        adRootView.setOnNativeAdClickListener(new PPSNativeView.OnNativeAdClickListener() {
            @Override
            public void onClick(View view) {
                AdvertisingCallBack adback = RalraRaHelper.getAdCallBack();
                if (adback != null) {
                    // Reports a random integer from 50 to 99 as a string. Math.random() is in
                    // [0,1), so times 50 plus 50 gives [50,100), and the int cast truncates; for
                    // example 0.999 gives 99.
                    adback.clickAD("" + (int) (Math.random() * 50 + 50));
                }
            }
        });

        adRootView.setOnNativeAdStatusChangedListener(new PPSNativeView.OnNativeAdStatusChangedListener() {
            @Override
            public void onStatusChanged() {
                AdvertisingCallBack adback = RalraRaHelper.getAdCallBack();
                if (adback != null) {
                    adback.showAD("展示广告成功!");
                }
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the PPS view about the close before calling the caller's callback, which
                // may be null.
                adRootView.onClose();
                if (closeCallBack != null) {
                    closeCallBack.adClose();
                }
            }
        });

        // Uses only the first image; with an empty list, get(0) throws.
        ImageInfo imgInfo = mNativeAd.getImageInfos().get(0);
        double scale = 1.2;  //可以调整加载图片的大小
        // Divides the pixel width by density, then enlarges it by scale. For example, a 720 px
        // image at density 2.0 gives 720 / 2.0 * 1.2 = 432.
        int maxPx = (int) (imgInfo.getWidth() / density * scale);
        Transformation transForm = UiHelper.createTransformation(maxPx, imgView);
        UiHelper.loadImg(imgInfo, imgView, transForm);

        return adRootView;
    }

    /**
     * 获取banner广告数据
     */
    public static PPSBannerView createBannerAdView(final Activity activity) {
        final Context mContext = activity.getApplicationContext();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        final PPSBannerView adRootView = (PPSBannerView) inflater.inflate(
                UiHelper.getSourceId(mContext, "pps_ad_item_banner", "layout"), null);

        adRootView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
                // Load failures only show the error code in a toast; the loaded and closed events
                // do nothing.
                Toast.makeText(activity, "banner: " + errorcode, Toast.LENGTH_LONG).show();
            }
        });

        return adRootView;
    }
}
