/*
 * Turns a loaded INativeAd into a finished view in one of six layouts: video, big image, three
 * images, small image, app icon and small-image interstitial. Each method inflates its layout,
 * finds the PPSNativeView root and registers the ad with it. It then fills in the title and label,
 * shows the download button only when the SDK binds it, and loads images with UiHelper.loadImg.
 * Listeners report clicks and status changes to the AdvertisingCallBack held by RalraRaHelper, and
 * the close icon tears the ad down. The methods never add the returned view to nativeAdContainer;
 * they use the container only for its Context and to clear it on close.
 */
package cn.ralrara.best.sdk.android.adpps.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;
import cn.ralrara.best.sdk.android.RalraRaHelper;
import cn.ralrara.best.sdk.android.adpps.AdClose;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.PPSNativeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 原生广告展示，视频，大图，三图，小图
 */

public class NativeViewFactory {

    /**
     * Builds the video layout. nativeAd must carry at least one ImageInfo, because the first one
     * becomes the video preview and get(0) on an empty list throws IndexOutOfBoundsException.
     * Unlike the other five builders, it sets no click or status listener.
     */
    public static View createVideoAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer, final AdClose closeCallBack) {
        final Context mContext = nativeAdContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(nativeAdContainer.getContext());
        // With a null parent, the root of the inflated layout gets no LayoutParams from its XML
        // attributes; whichever code adds the view must supply them.
        View adRootView = inflater.inflate(UiHelper.getSourceId(mContext, "pps_ad_item_native_video", "layout"), null);
        // Each layout must contain ad_root_layout as a PPSNativeView, plus the other ids looked up
        // below. If a lookup finds nothing, findViewById returns null and the first use of that
        // view throws NullPointerException.
        final PPSNativeView nativeView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_root_layout", "id"));
        TextView title = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_title_tv", "id"));
        NativeVideoView videoView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_video", "id"));
        TextView showDetail = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_show_detail_tv", "id"));
        TextView label = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_label_tv", "id"));
        AppDownloadButton downBtn = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_download_btn", "id"));
        ImageView close = adRootView.findViewById(UiHelper.getSourceId(mContext, "close_iv", "id"));
        //标题
        title.setText(nativeAd.getTitle());
        // getLabel and getCta fill the label and the call-to-action text; showDetail then becomes
        // the click target.
        label.setText(nativeAd.getLabel());
        showDetail.setText(nativeAd.getCta());
        // Only showDetail goes into the clickable list passed to register, with videoView as the
        // third argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(showDetail);
        nativeView.register(nativeAd, clickableViews, videoView);
        // register(downBtn) reports whether the button was bound to this ad. If true, the button
        // is shown and refreshStatus updates it. If false, GONE removes it from the layout so it
        // takes up no space.
        if (nativeView.register(downBtn)) {
            downBtn.setVisibility(View.VISIBLE);
            downBtn.refreshStatus();
        } else {
            downBtn.setVisibility(View.GONE);
        }
        //图片
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), videoView.getPreviewImageView());
        // Closing the ad clears the container but does not notify closeCallBack in this variant.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClose informs the PPSNativeView before removeAllViews drops every child of the
                // container, including any views that are not part of this ad.
                nativeView.onClose();
                nativeAdContainer.removeAllViews();
            }
        });
        return adRootView;
    }

    /**
     * Builds the big-image layout, with the same requirement of at least one ImageInfo. Here
     * register(nativeAd) runs before any other view lookup, and it passes no clickable list.
     */
    public static View createBigImgAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer, final AdClose closeCallBack) {
        final Context mContext = nativeAdContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(nativeAdContainer.getContext());
        View adRootView = inflater.inflate(UiHelper.getSourceId(mContext, "pps_ad_item_native_big_img", "layout"), null);
        final PPSNativeView nativeView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_root_layout", "id"));
        nativeView.register(nativeAd);
        TextView title = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_title_tv", "id"));
        ImageView imgView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img_iv", "id"));
        TextView label = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_label_tv", "id"));
        AppDownloadButton downBtn = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_download_btn", "id"));
        ImageView close = adRootView.findViewById(UiHelper.getSourceId(mContext, "close_iv", "id"));
        title.setText(nativeAd.getTitle());
        label.setText(nativeAd.getLabel());
        // Same download-button rule as the video variant: the button is shown and refreshed when
        // bound, and set to GONE otherwise.
        if (nativeView.register(downBtn)) {
            downBtn.setVisibility(View.VISIBLE);
            downBtn.refreshStatus();
        } else {
            downBtn.setVisibility(View.GONE);
        }
        // Each ad click sends a number as a string to clickAD. Math.random() lies in [0, 1), so
        // random*50+50 lies in [50, 100), and the int cast gives 50 to 99. For example, a random
        // value of 0.37 gives 68.5, which is cast to 68 and sent as "68".
        nativeView.setOnNativeAdClickListener(new PPSNativeView.OnNativeAdClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read at click time rather than captured at build time, so a
                // callback set or cleared later on RalraRaHelper still applies. If it is null, the
                // click is not reported.
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.clickAD((int) (Math.random() * 50 + 50) + "");
                }
            }
        });
        // Every status change reported by the SDK sends the same fixed message to showAD, whatever
        // the new status is.
        nativeView.setOnNativeAdStatusChangedListener(new PPSNativeView.OnNativeAdStatusChangedListener() {
            @Override
            public void onStatusChanged() {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.showAD("展示广告成功!");
                }
            }
        });
        // Order on close: tell the SDK, clear the container, then notify the caller.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeView.onClose();
                nativeAdContainer.removeAllViews();
                // closeCallBack is optional; when it is null, the close simply skips the
                // notification.
                if (closeCallBack != null) {
                    closeCallBack.adClose();
                }
            }
        });
        //图片
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), imgView);
        return adRootView;
    }


    /**
     * Builds the three-image layout. Unlike the single-image builders, it checks the image list
     * first: if the list is null or holds fewer than 3 entries, all three image views stay
     * unfilled. Entries beyond the third are ignored.
     */
    public static View createThreeImgAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer, final AdClose closeCallBack) {
        final Context mContext = nativeAdContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(nativeAdContainer.getContext());
        View adRootView = inflater.inflate(UiHelper.getSourceId(mContext, "pps_ad_item_native_three_img", "layout"), null);
        final PPSNativeView nativeView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_root_layout", "id"));
        nativeView.register(nativeAd);
        TextView title = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_title_tv", "id"));
        ImageView imgView1 = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img1_iv", "id"));
        ImageView imgView2 = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img2_iv", "id"));
        ImageView imgView3 = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img3_iv", "id"));
        TextView label = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_label_tv", "id"));
        AppDownloadButton downBtn = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_download_btn", "id"));
        ImageView close = adRootView.findViewById(UiHelper.getSourceId(mContext, "close_iv", "id"));
        title.setText(nativeAd.getTitle());
        label.setText(nativeAd.getLabel());
        if (nativeView.register(downBtn)) {
            downBtn.setVisibility(View.VISIBLE);
            downBtn.refreshStatus();
        } else {
            downBtn.setVisibility(View.GONE);
        }
        // Click and status reporting work exactly as in createBigImgAdView, including the 50 to 99
        // click value.
        nativeView.setOnNativeAdClickListener(new PPSNativeView.OnNativeAdClickListener() {
            @Override
            public void onClick(View view) {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.clickAD((int) (Math.random() * 50 + 50) + "");
                }
            }
        });
        nativeView.setOnNativeAdStatusChangedListener(new PPSNativeView.OnNativeAdStatusChangedListener() {
            @Override
            public void onStatusChanged() {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.showAD("展示广告成功!");
                }
            }
        });
        // Close handling matches createBigImgAdView: onClose, clear the whole container, then call
        // closeCallBack if present.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeView.onClose();
                nativeAdContainer.removeAllViews();
                if (closeCallBack != null) {
                    closeCallBack.adClose();
                }
            }
        });
        //图片
        List<ImageInfo> imgs = nativeAd.getImageInfos();
        // For example, a list of 2 images skips all loading instead of filling two of the three
        // views.
        if (imgs != null && imgs.size() >= 3) {
            int index = 0;
            // index++ hands entries 0, 1 and 2 to imgView1, imgView2 and imgView3 in that order.
            UiHelper.loadImg(imgs.get(index++), imgView1);
            UiHelper.loadImg(imgs.get(index++), imgView2);
            UiHelper.loadImg(imgs.get(index++), imgView3);
        }
        return adRootView;
    }


    /**
     * Builds the small-image layout. Apart from the layout name, it wires the same ids, listeners
     * and close handling as createBigImgAdView, and it also needs at least one ImageInfo.
     */
    public static View createSmallImgAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer, final AdClose closeCallBack) {
        final Context mContext = nativeAdContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(nativeAdContainer.getContext());
        View adRootView = inflater.inflate(UiHelper.getSourceId(mContext, "pps_ad_item_native_small_img", "layout"), null);
        final PPSNativeView nativeView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_root_layout", "id"));
        nativeView.register(nativeAd);
        TextView title = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_title_tv", "id"));
        ImageView imgView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img_iv", "id"));
        TextView label = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_label_tv", "id"));
        AppDownloadButton downBtn = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_download_btn", "id"));
        ImageView close = adRootView.findViewById(UiHelper.getSourceId(mContext, "close_iv", "id"));
        title.setText(nativeAd.getTitle());
        label.setText(nativeAd.getLabel());
        // Download-button handling is the same as in the other builders.
        if (nativeView.register(downBtn)) {
            downBtn.setVisibility(View.VISIBLE);
            downBtn.refreshStatus();
        } else {
            downBtn.setVisibility(View.GONE);
        }
        // Click reporting is identical to the other image builders.
        nativeView.setOnNativeAdClickListener(new PPSNativeView.OnNativeAdClickListener() {
            @Override
            public void onClick(View view) {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.clickAD((int) (Math.random() * 50 + 50) + "");
                }
            }
        });
        nativeView.setOnNativeAdStatusChangedListener(new PPSNativeView.OnNativeAdStatusChangedListener() {
            @Override
            public void onStatusChanged() {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.showAD("展示广告成功!");
                }
            }
        });
        // Clears the container, then calls closeCallBack if present.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeView.onClose();
                nativeAdContainer.removeAllViews();
                if (closeCallBack != null) {
                    closeCallBack.adClose();
                }
            }
        });
        //图片
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), imgView);
        return adRootView;
    }


    /**
     * Builds the icon layout, which adds an ad_app_name_tv text. Everything else follows
     * createBigImgAdView, including the need for at least one ImageInfo for the icon image.
     */
    public static View createIconAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer, final AdClose closeCallBack) {
        final Context mContext = nativeAdContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(nativeAdContainer.getContext());
        View adRootView = inflater.inflate(UiHelper.getSourceId(mContext, "pps_ad_item_native_icon", "layout"), null);
        final PPSNativeView nativeView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_root_layout", "id"));
        nativeView.register(nativeAd);
        TextView appName = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_app_name_tv", "id"));
        TextView title = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_title_tv", "id"));
        ImageView imgView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img_iv", "id"));
        TextView label = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_label_tv", "id"));
        AppDownloadButton downBtn = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_download_btn", "id"));
        ImageView close = adRootView.findViewById(UiHelper.getSourceId(mContext, "close_iv", "id"));
        title.setText(nativeAd.getTitle());
        label.setText(nativeAd.getLabel());
        // The app name is set only when getAppInfo() is non-null. Otherwise the text view keeps
        // whatever its layout defines.
        if (nativeAd.getAppInfo() != null) {
            appName.setText(nativeAd.getAppInfo().getAppName());
        }
        if (nativeView.register(downBtn)) {
            downBtn.setVisibility(View.VISIBLE);
            downBtn.refreshStatus();
        } else {
            downBtn.setVisibility(View.GONE);
        }
        // Clicks report a value from 50 to 99 to clickAD, as in the other image builders.
        nativeView.setOnNativeAdClickListener(new PPSNativeView.OnNativeAdClickListener() {
            @Override
            public void onClick(View view) {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.clickAD((int) (Math.random() * 50 + 50) + "");
                }
            }
        });
        nativeView.setOnNativeAdStatusChangedListener(new PPSNativeView.OnNativeAdStatusChangedListener() {
            @Override
            public void onStatusChanged() {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.showAD("展示广告成功!");
                }
            }
        });
        // Close follows the same order as the other builders: onClose, clear the container, then
        // notify.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeView.onClose();
                nativeAdContainer.removeAllViews();
                if (closeCallBack != null) {
                    closeCallBack.adClose();
                }
            }
        });
        //图片
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), imgView);
        return adRootView;
    }

    /**
     * Builds the small-image interstitial layout. Its ad click does not call clickAD; it calls
     * closeCallBack instead. So a click on the ad and a tap on the close icon both reach adClose,
     * but only the close icon also runs onClose and clears the container.
     */
    public static View createSmallImgInterstitialAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer, final AdClose closeCallBack) {
        final Context mContext = nativeAdContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(nativeAdContainer.getContext());
        View adRootView = inflater.inflate(UiHelper.getSourceId(mContext, "pps_ad_item_native_small_img_interstitial", "layout"), null);
        final PPSNativeView nativeView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_root_layout", "id"));
        nativeView.register(nativeAd);
        TextView title = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_title_tv", "id"));
        ImageView imgView = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_img_iv", "id"));
        TextView label = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_label_tv", "id"));
        AppDownloadButton downBtn = adRootView.findViewById(UiHelper.getSourceId(mContext, "ad_download_btn", "id"));
        ImageView close = adRootView.findViewById(UiHelper.getSourceId(mContext, "close_iv", "id"));
        title.setText(nativeAd.getTitle());
        label.setText(nativeAd.getLabel());
        if (nativeView.register(downBtn)) {
            downBtn.setVisibility(View.VISIBLE);
            downBtn.refreshStatus();
        } else {
            downBtn.setVisibility(View.GONE);
        }
        // A click on the ad body notifies closeCallBack directly, with no click report and no
        // teardown of the view.
        nativeView.setOnNativeAdClickListener(new PPSNativeView.OnNativeAdClickListener() {
            @Override
            public void onClick(View view) {
                if (closeCallBack != null) {
                    closeCallBack.adClose();
                }
            }
        });
        // The display is still reported to showAD, as in the other image builders.
        nativeView.setOnNativeAdStatusChangedListener(new PPSNativeView.OnNativeAdStatusChangedListener() {
            @Override
            public void onStatusChanged() {
                AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                if (acb != null) {
                    acb.showAD("展示广告成功!");
                }
            }
        });
        // A tap on the close icon removes the ad and then notifies closeCallBack a second way,
        // separate from the ad click above.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeView.onClose();
                nativeAdContainer.removeAllViews();
                if (closeCallBack != null) {
                    closeCallBack.adClose();
                }
            }
        });
        //图片
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), imgView);
        return adRootView;
    }
}
