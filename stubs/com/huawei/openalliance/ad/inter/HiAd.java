// Stand-in for the Huawei ads SDK (HiAd): the personalised-ads switch.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd instance = new HiAd();
    private volatile boolean userInfoEnabled;

    public static HiAd getInstance(Context context) {
        return instance;
    }

    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }

    public boolean isUserInfoEnabled() {
        return userInfoEnabled;
    }
}
