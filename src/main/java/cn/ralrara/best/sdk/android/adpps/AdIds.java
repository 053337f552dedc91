/*
 * Static tables of ad slot ids for splash, banner and native placements, plus one rewarded ad id.
 * Each table entry pairs an id with its image size, written as width*height text. The arrays are
 * public and not final, so other code can replace or edit them. Entries can repeat: splashAdIds
 * starts and ends with the same id.
 */
package cn.ralrara.best.sdk.android.adpps;

/**
 * Description:  广告ID
 */

public class AdIds {

    //开屏
    public static AdId[] splashAdIds = {
            new AdId("c1l2ecstst", "1080*1920"),
            new AdId("j2kvcvt4p0", "1080*1920"),
            new AdId("q6zq98hecj", "1080*1620"),
            new AdId("y4bsdtym7d", "1080*1620"),
            new AdId("c1l2ecstst", "1080*1920"),
    };
    //banner
    public static AdId[] bannerAdIds = {
            new AdId("n9hqur8kca", "1080*170"),
            new AdId("j1pcnpx5tu", "1080*170"),
            new AdId("w6vs28auh3", "1080*432"),
            new AdId("n9hqur8kca", "1080*170"),
            new AdId("g1pcrer2ks", "1080*432"),
    };
    //插屏
    public static AdId[] nativeAdIds = {
            new AdId("w4bcg5kl0h", "1080*607"),
            new AdId("u7m3hc4gvm", "1080*607"),
            new AdId("b65czjivt9", "225*150"),
            new AdId("t7mmw6a59r", "225*150"),
            new AdId("g1pcrer2ks", "1080*607"),
    };
    //激励
    public static String rewardAdId = "t6ytuz41xs";

    /**
     * Plain holder. The constructor stores the id and the size text exactly as given, with no
     * parsing or null check, and both fields stay public and writable.
     */
    public static class AdId {
        public AdId(String adId, String desc) {
            this.adId = adId;
            adIdDesc = desc;
        }

        //广告ID
        public String adId;
        //图片尺寸
        public String adIdDesc;

    }
}
