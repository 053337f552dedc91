/*
 * Tests the first-run launch path with Robolectric. launcherOpens starts the splash screen, checks
 * that it finished and returns the class it started next. The test expects the protocol screen
 * first and taps OK in its dialog. The stored agreement must then send both the protocol screen
 * and a second launch to MainActivity.
 */
package cn.ralrara.best.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.ralrara.best.sdk.android.adpps.protocol.ProtocolActivity;
import cn.ralrara.best.sdk.android.adpps.util.PermissionUtil;
import cn.ralrara.best.sdk.android.adpps.util.SharedInfoService;
import cn.ralrara.best.sdk.android.huaweidj.SplashActivity;

/** Launch: splash (no splash ad) → privacy protocol on first run → the SDK's main screen. */
public class ProtocolJobTest extends SdkTestSupport {

    private static String launcherOpens() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeingIsStoredAndTheProtocolOpensNoMore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.PERMISSIONS);
        assertEquals(ProtocolActivity.class.getName(), launcherOpens());

        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // The protocol's dialog is the latest one shown; tapping its OK button must both store the
        // agreement and start the next screen.
        ShadowDialog.getLatestDialog().findViewById(com.ralrara.game.snake.release.huawei.R.id.base_okBtn).performClick();
        assertTrue(SharedInfoService.getInstance(protocol).getIsAgreeProtocol());
        assertEquals("cn.ralrara.best.sdk.android.huaweidj.MainActivity",
                shadowOf(protocol).getNextStartedActivity().getComponent().getClassName());

        // A second launch reads the same stored flag, so the splash now goes past the protocol
        // screen.
        assertEquals("cn.ralrara.best.sdk.android.huaweidj.MainActivity", launcherOpens());
    }
}
