// Stand-in for the Huawei ads SDK's native ad.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public interface INativeAd {
    /** 3 / 103 big image, 6 / 106 video, 7 / 107 small image, 8 / 108 three images, 10 / 110 icon. */
    int getCreativeType();

    List<ImageInfo> getImageInfos();

    String getTitle();

    String getLabel();

    String getCta();

    /** null unless the ad offers an app. */
    AppInfo getAppInfo();

    boolean isClicked();
}
