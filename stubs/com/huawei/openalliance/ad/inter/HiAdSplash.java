// Stand-in for the Huawei ads SDK's splash: it never has a splash ad, so the splash screen jumps on.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash instance = new HiAdSplash();
    private int sloganDefTime;

    public static HiAdSplash getInstance(Context context) {
        return instance;
    }

    /** How long (ms) the slogan shows when no ad does. */
    public void setSloganDefTime(int ms) {
        sloganDefTime = ms;
    }

    public int getSloganDefTime() {
        return sloganDefTime;
    }

    /** No splash ad is ever cached here. */
    public boolean isAvailable(AdSlotParam param) {
        return false;
    }
}
