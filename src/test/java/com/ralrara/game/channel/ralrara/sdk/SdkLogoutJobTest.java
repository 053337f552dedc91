/*
 * Tests logout on a signed-in lobby. CallLogout shows a toast, clears the bridge's login state and
 * kills the process, and a later tap on the login area signs nobody in. The restart then goes
 * through killSelfService, started with a Delayed extra of 2000 ms, which opens the splash screen
 * after that delay.
 */
package com.ralrara.game.channel.ralrara.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.ralrara.best.sdk.android.huaweidj.MainActivity;
import cn.ralrara.best.sdk.android.huaweidj.SplashActivity;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.killSelfService;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the SDK's logout event shows a toast, then restarts the game through killSelfService. */
@RunWith(RobolectricTestRunner.class)
public class SdkLogoutJobTest {

    @Test
    public void logoutRestartsTheGame() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        assertTrue(SdkBridge.loggedIn);
        ((MainActivity) lobby).CallLogout();
        AppHost.idle(1000);
        assertTrue(ShadowToast.showedToast("游戏即将登出重启"));
        AppHost.idle(600);
        assertFalse(SdkBridge.loggedIn);
        assertEquals("", SdkBridge.userToken);
        // Under Robolectric the kill is only recorded, so the test keeps running after it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // A tap on the login area while the game restarts: the SDK is no longer set up, nothing logs in.
        lobby.findViewById(R.id.activity_home_container_login).performClick();
        AppHost.idle(1000);
        assertFalse(SdkBridge.loggedIn);

        Application app = RuntimeEnvironment.getApplication();
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(killSelfService.class.getName(), restart.getComponent().getClassName());
        assertEquals(2000L, restart.getLongExtra("Delayed", 0));
        // The service is created and started by hand, since a recorded start intent does not run
        // it.
        Robolectric.buildService(killSelfService.class, restart).create().startCommand(0, 1);
        // Matches the Delayed extra, so the splash screen has been started by the time next is
        // read.
        AppHost.idle(2000);
        assertEquals(SplashActivity.class, AppHost.next().getClass());
    }
}
