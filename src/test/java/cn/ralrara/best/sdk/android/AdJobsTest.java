package cn.ralrara.best.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.huawei.openalliance.ad.views.PPSBannerView;
import com.huawei.openalliance.ad.views.PPSNativeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.ralrara.best.sdk.android.huaweidj.MainActivity;
import cn.ralrara.best.sdk.android.huaweidj.NativeInterstitialActivity;
import cn.ralrara.best.sdk.android.huaweidj.RewardActivity;

/** Each ad type the game asks for opens with the stand-in's ad and reaches the game's callback. */
public class AdJobsTest extends SdkTestSupport {

    /** ShowAD, then the screen it started, built from the started intent. */
    private static <T extends Activity> ActivityController<T> showAd(Class<T> screen, String type, String tag, AdCalls calls) {
        MainActivity game = launch();
        RalraRaHelper.ShowAD(game, type, tag, calls);
        idle();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started);
    }

    @Test
    public void interstitialOnDeathShowsTheAdAndAClickReachesTheCallback() {
        AdCalls calls = new AdCalls();
        Activity screen = showAd(NativeInterstitialActivity.class, "InterstitialAd", "roledie", calls).setup().get();
        idle();
        ViewGroup container = screen.findViewById(com.ralrara.game.snake.release.huawei.R.id.native_interstitial_ad_container);
        PPSNativeView ad = (PPSNativeView) container.getChildAt(0);
        assertTrue(calls.calls.contains("show"));
        ad.performClick();
        assertTrue(calls.calls.get(calls.calls.size() - 1).matches("click \\d\\d"));
    }

    @Test
    public void rewardAdPlayedToTheEndAwardsTheCallback() {
        AdCalls calls = new AdCalls();
        showAd(RewardActivity.class, "StimulateAd", "shop", calls).setup();
        idle();
        assertTrue(calls.calls.isEmpty());
        idleFor(15);
        assertEquals("[award]", calls.calls.toString());
    }

    @Test
    public void bannerOnEnteringTheLobbyShowsOnTop() {
        MainActivity game = launch();
        RalraRaHelper.ShowAD(game, "BannerAd", "entergame", null);
        idle();
        ViewGroup content = game.findViewById(android.R.id.content);
        PPSBannerView banner = (PPSBannerView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(2, banner.getChildCount());
    }

    @Test
    public void anAdArrivingAfterItsScreenFinishedIsDropped() {
        ActivityController<NativeInterstitialActivity> screen =
                showAd(NativeInterstitialActivity.class, "InterstitialAd", "inSign", new AdCalls()).create();
        screen.get().finish();
        idle();
        ViewGroup container = screen.get().findViewById(com.ralrara.game.snake.release.huawei.R.id.native_interstitial_ad_container);
        assertEquals(0, container.getChildCount());
    }
}
