/*
 * Static bridge the game calls into. The Call* methods cast the given activity to the channel
 * MainActivity and forward to its Call* entries, ShowAD picks which channel ad to display and
 * posts that to the main thread, and the lifecycle methods forward to the RalraRaAPI singleton.
 * The only shared state is the ad callback, stored by ShowAD and read back through getAdCallBack.
 */
package cn.ralrara.best.sdk.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.ralrara.best.sdk.android.huaweidj.MainActivity;
import cn.ralrara.best.sdk.android.huaweidj.RalraRaAPI;

/**
 * The game's static entry to the SDK. The Call* methods act on the activity handed in, which is a
 * huaweidj.MainActivity; the lifecycle methods forward to the channel API.
 */
public class RalraRaHelper {
    /**
     * Only the callback of the latest ShowAD call is kept; each call overwrites it, even when the
     * ad type is unknown.
     */
    private static AdvertisingCallBack adCallBack;

    /**
     * Throws ClassCastException when the activity is not the channel MainActivity, so each Call*
     * method needs that activity.
     */
    private static MainActivity sdk(Activity activity) {
        return (MainActivity) activity;
    }

    public static void CallInitSDK(Activity activity, String data) {
        sdk(activity).CallInitSDK();
    }

    public static void CallLogin(Activity activity, String data) {
        sdk(activity).CallLogin(data);
    }

    public static String CallPayItem(Activity activity, String data) {
        return sdk(activity).CallPayItem(data);
    }

    public static void CallSetPlayerInfo(Activity activity, String data) {
        sdk(activity).CallSetPlayerInfo(data);
    }

    public static String CallUserData(Activity activity, String data) {
        return sdk(activity).CallUserData();
    }

    public static void CallExitGame(Activity activity, String data) {
        sdk(activity).CallExitGame();
    }

    /**
     * Shows an ad of the type ("BannerAd", "InterstitialAd" — tag "roledie" for the one on death —
     * or "StimulateAd") on the main thread; the callback is kept for the ad views (getAdCallBack).
     */
    public static void ShowAD(final Activity activity, final String type, final String tag, AdvertisingCallBack callBack) {
        adCallBack = callBack;
        // Posting to the main looper lets the game call ShowAD from any thread; the ad is
        // displayed later, after ShowAD has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RalraRaAPI api = RalraRaAPI.Instance();
                if ("BannerAd".equals(type)) {
                    api.displayBinnerAD(activity);
                } else if ("InterstitialAd".equals(type)) {
                    // Only the tag "roledie" picks the death interstitial; any other or null tag
                    // gets the native interstitial.
                    if ("roledie".equals(tag)) {
                        api.displayRoleDieInterAD(activity);
                    } else {
                        api.displayNativeInterstitialAD(activity);
                    }
                } else if ("StimulateAd".equals(type)) {
                    api.displayRewardAD(activity);
                } else {
                    RalraRaLogger.w("unknown ad type " + type);
                }
            }
        });
    }

    public static AdvertisingCallBack getAdCallBack() {
        return adCallBack;
    }

    /**
     * The lifecycle forwards pass the activity unchanged to the RalraRaAPI singleton, with no
     * cast, unlike the Call* methods.
     */
    public static void onCreate(Activity activity) {
        RalraRaAPI.Instance().onCreate(activity);
    }

    public static void onStart(Activity activity) {
        RalraRaAPI.Instance().onStart(activity);
    }

    public static void onRestart(Activity activity) {
        RalraRaAPI.Instance().onRestart(activity);
    }

    public static void onResume(Activity activity) {
        RalraRaAPI.Instance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        RalraRaAPI.Instance().onPause(activity);
    }

    public static void onStop(Activity activity) {
        RalraRaAPI.Instance().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        RalraRaAPI.Instance().onDestroy(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        RalraRaAPI.Instance().onNewIntent(activity, intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        RalraRaAPI.Instance().onActivityResult(activity, requestCode, resultCode, data);
    }
}
