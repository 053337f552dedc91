// Stand-in for the Huawei ads SDK's native ad loader: one plain big-image ad per ad id, handed
// to the listener on the main thread.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.List;
import java.util.Map;

public class NativeAdLoader implements INativeAdLoader {
    private final Context context;
    private final String[] adIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.context = context;
        this.adIds = adIds;
    }

    @Override
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in serves no video ads, so this changes nothing. */
    @Override
    public void enableDirectReturnVideoAd(boolean enable) {
    }

    @Override
    public void loadAds(int deviceType, boolean useCache) {
        final Map<String, List<INativeAd>> ads = PlainAd.load(context, adIds);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (ads.isEmpty()) {
                listener.onAdFailed(PlainAd.NO_AD);
            } else {
                listener.onAdsLoaded(ads);
            }
        });
    }
}
