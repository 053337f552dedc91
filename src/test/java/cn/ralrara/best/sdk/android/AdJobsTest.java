package cn.ralrara.best.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.ralrara.best.sdk.android.huaweidj.MainActivity;
import cn.ralrara.best.sdk.android.huaweidj.NativeInterstitialActivity;

/** An ad screen the game asked for drops the ad that arrives after the screen finished. */
public class AdJobsTest extends SdkTestSupport {

    /** ShowAD, then the screen it started, built from the started intent. */
    private static <T extends Activity> ActivityController<T> showAd(Class<T> screen, String type, String tag, AdvertisingCallBack calls) {
        MainActivity game = launch();
        RalraRaHelper.ShowAD(game, type, tag, calls);
        idle();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started);
    }

    @Test
    public void anAdArrivingAfterItsScreenFinishedIsDropped() {
        ActivityController<NativeInterstitialActivity> screen =
                showAd(NativeInterstitialActivity.class, "InterstitialAd", "inSign", null).create();
        screen.get().finish();
        idle();
        ViewGroup container = screen.get().findViewById(com.ralrara.game.snake.release.huawei.R.id.native_interstitial_ad_container);
        assertEquals(0, container.getChildCount());
    }
}
