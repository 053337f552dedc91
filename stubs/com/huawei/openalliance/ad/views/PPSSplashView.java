// Stand-in for the Huawei ads SDK's splash view: a plain FrameLayout that shows the slogan, logo
// and media name; having no splash ad, it reports a failed load and, after the slogan time, a
// dismissal.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private int sloganResId;
    private int logoResId;
    private int mediaNameResId;
    private AdListener listener;

    public PPSSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in serves no splash ad, so the request's parameters are not kept. */
    public void setAdSlotParam(AdSlotParam param) {
    }

    public void setSloganResId(int resId) {
        sloganResId = resId;
    }

    public void setLogoResId(int resId) {
        logoResId = resId;
    }

    public void setMediaNameResId(int resId) {
        mediaNameResId = resId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (sloganResId != 0) {
            setBackgroundResource(sloganResId);
        }
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER);
        if (logoResId != 0) {
            ImageView logo = new ImageView(getContext());
            logo.setImageResource(logoResId);
            bar.addView(logo);
        }
        if (mediaNameResId != 0) {
            TextView name = new TextView(getContext());
            name.setText(mediaNameResId);
            bar.addView(name);
        }
        addView(bar, new LayoutParams(-1, -2, Gravity.BOTTOM));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(PlainAd.NO_AD);
            }
        });
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        }, HiAdSplash.getInstance(getContext()).getSloganDefTime());
    }
}
