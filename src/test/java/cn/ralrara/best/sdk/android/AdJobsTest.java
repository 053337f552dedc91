/*
 * Robolectric tests of the ad flow as the game starts it. showAd calls RalraRaHelper.ShowAD on a
 * launched MainActivity, checks that the next started activity is the expected ad screen, and
 * builds that screen from the same intent. One test finishes the interstitial screen before queued
 * work runs and expects its ad container to stay empty. The other builds a video ad view and
 * clicks its detail text.
 */
package cn.ralrara.best.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.PlainAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.ralrara.best.sdk.android.adpps.util.NativeViewFactory;
import cn.ralrara.best.sdk.android.huaweidj.MainActivity;
import cn.ralrara.best.sdk.android.huaweidj.NativeInterstitialActivity;

/** An ad screen the game asked for drops the ad that arrives after the screen finished; a video ad takes clicks. */
public class AdJobsTest extends SdkTestSupport {

    /** ShowAD, then the screen it started, built from the started intent. */
    private static <T extends Activity> ActivityController<T> showAd(Class<T> screen, String type, String tag, AdvertisingCallBack calls) {
        MainActivity game = launch();
        RalraRaHelper.ShowAD(game, type, tag, calls);
        // Runs the posted work so ShowAD has started its activity before the intent is read.
        idle();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Returned unstarted, so each test chooses how far to drive the lifecycle.
        return Robolectric.buildActivity(screen, started);
    }

    @Test
    public void anAdArrivingAfterItsScreenFinishedIsDropped() {
        ActivityController<NativeInterstitialActivity> screen =
                showAd(NativeInterstitialActivity.class, "InterstitialAd", "inSign", null).create();
        screen.get().finish();
        // Queued work runs only now, so any ad delivered reaches a screen that is already
        // finishing.
        idle();
        ViewGroup container = screen.get().findViewById(com.ralrara.game.snake.release.huawei.R.id.native_interstitial_ad_container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aVideoAdIsClickedFromItsDetailText() {
        MainActivity game = launch();
        INativeAd ad = PlainAd.<INativeAd>load(game, new String[] {"v1"}).get("v1").get(0);
        View video = NativeViewFactory.createVideoAdView(ad, new FrameLayout(game), () -> { });
        video.findViewById(com.ralrara.game.snake.release.huawei.R.id.ad_show_detail_tv).performClick();
        assertTrue(ad.isClicked());
    }
}
