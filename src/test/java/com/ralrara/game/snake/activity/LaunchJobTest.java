/*
 * Runs the app from launch in a landscape xxhdpi configuration, where 640×360 dp at density 3
 * gives 1920×1080 px, with native graphics so screenshots hold real pixels. One test reaches
 * HomeActivity and saves its screen. The other launches with permissions refused, stops at
 * PermissionCheckActivity, and leaves through the dialog's negative button.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ralrara.game.snake.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 1 and the README's start: launcher → splash → protocol → StartActivity → permissions →
 * signed-in lobby, a screenshot of each screen under target/screens (1920×1080 px).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class LaunchJobTest {

    @Test
    public void launchReachesTheLobby() throws Exception {
        Activity lobby = AppHost.enteredLobby();
        assertEquals(HomeActivity.class, lobby.getClass());
        AppHost.screenshot(lobby, "8_HomeActivity");
    }

    @Test
    public void deniedPermissionsOfferExitOrRetry() throws Exception {
        Activity activity = AppHost.launchToLobby(false);
        assertEquals(PermissionCheckActivity.class, activity.getClass());
        AlertDialog dialog = (AlertDialog) AppHost.dialog();
        assertNotNull(dialog);
        assertEquals("去设置", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button is the exit choice, and a short idle lets the activity start
        // finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(50);
        assertTrue(activity.isFinishing());
    }
}
