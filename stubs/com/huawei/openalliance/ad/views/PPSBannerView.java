// Stand-in for the Huawei ads SDK's banner view: a plain FrameLayout showing the stand-in's
// placeholder ad at the banner size, with a close mark that reaches the listener's onAdClosed.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

public class PPSBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = () -> {
        if (isAttachedToWindow()) {
            loadAd();
        }
    };
    private String adId;
    private BannerSize bannerSize = BannerSize.BANNER;
    private long refreshSeconds;
    private BannerAdListener listener;

    public PPSBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerSize(BannerSize size) {
        bannerSize = size;
    }

    /** Seconds between reloads while shown; 0 loads once. */
    public void setBannerRefresh(long seconds) {
        refreshSeconds = seconds;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.removeCallbacks(refresh);
        // Unlike the SDK, this sends no request: any non-empty id gets the placeholder, posted to
        // the main thread. An empty or null id fails with NO_AD.
        final boolean served = adId != null && !adId.isEmpty();
        handler.post(() -> {
            if (!served) {
                if (listener != null) {
                    listener.onAdFailedToLoad(PlainAd.NO_AD);
                }
                return;
            }
            show();
            if (listener != null) {
                listener.onAdLoaded();
            }
            if (refreshSeconds > 0) {
                handler.postDelayed(refresh, refreshSeconds * 1000);
            }
        });
    }

    private void show() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        ImageView img = new ImageView(getContext());
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setImageBitmap(PlainAd.drawPlaceholder());
        addView(img, new LayoutParams((int) (bannerSize.getWidthDp() * density), (int) (bannerSize.getHeightDp() * density)));
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> {
            handler.removeCallbacks(refresh);
            removeAllViews();
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
