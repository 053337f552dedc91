// Stand-in for the Huawei ads SDK's native ad loader interface.
package com.huawei.openalliance.ad.inter;

import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

public interface INativeAdLoader {
    void setListener(NativeAdListener listener);

    void enableDirectReturnVideoAd(boolean enable);

    void loadAds(int deviceType, boolean useCache);
}
