// Stand-in for the Huawei ads SDK's banner size (in dp).
package com.huawei.openalliance.ad.inter.data;

/**
 * Holds a width and height in dp, with two preset sizes.
 */
public class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize LARGE_BANNER = new BannerSize(320, 100);

    private final int widthDp;
    private final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }
}
