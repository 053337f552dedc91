// Stand-in for the Huawei ads SDK's native ad view: a plain RelativeLayout; a tap on it, or on a
// clickable view registered with the ad, clicks the ad and reaches the click listener; showing it
// reports a status change.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.PlainAd;

public class PPSNativeView extends RelativeLayout {
    private INativeAd ad;
    private OnNativeAdClickListener clickListener;
    private OnNativeAdStatusChangedListener statusListener;

    public interface OnNativeAdClickListener {
        void onClick(View view);
    }

    public interface OnNativeAdStatusChangedListener {
        void onStatusChanged();
    }

    public PPSNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void register(INativeAd nativeAd) {
        ad = nativeAd;
        setOnClickListener(v -> {
            if (ad instanceof PlainAd) {
                ((PlainAd) ad).onClick();
            }
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    /** The ad, with views that click it too and its video view (the stand-in plays no video). */
    public void register(INativeAd nativeAd, List<View> clickableViews, NativeVideoView videoView) {
        register(nativeAd);
        for (View view : clickableViews) {
            view.setOnClickListener(v -> performClick());
        }
    }

    /** true only for an app ad, whose app the button then offers. */
    public boolean register(AppDownloadButton button) {
        return ad != null && ad.getAppInfo() != null;
    }

    public void setOnNativeAdClickListener(OnNativeAdClickListener listener) {
        clickListener = listener;
    }

    public void setOnNativeAdStatusChangedListener(OnNativeAdStatusChangedListener listener) {
        statusListener = listener;
    }

    /** The user closed the ad: it stops taking clicks. */
    public void onClose() {
        ad = null;
        setOnClickListener(null);
        setClickable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null && statusListener != null) {
            statusListener.onStatusChanged();
        }
    }
}
