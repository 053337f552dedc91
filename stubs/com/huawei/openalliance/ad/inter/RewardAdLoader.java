// Stand-in for the Huawei ads SDK's reward ad loader: one plain ad per ad id, handed to the
// listener on the main thread.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.data.PlainAd;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.List;
import java.util.Map;

public class RewardAdLoader {
    private final Context context;
    private final String[] adIds;
    private RewardAdListener listener;

    public RewardAdLoader(Context context, String[] adIds) {
        this.context = context;
        this.adIds = adIds;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * deviceType and useCache are ignored in this stub, and ads come from PlainAd.load rather than
     * from a request to the Huawei ads service.
     */
    public void loadAds(int deviceType, boolean useCache) {
        final Map<String, List<IRewardAd>> ads = PlainAd.load(context, adIds);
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
