/*
 * Checks the lobby's update offer against the installed version code. The Robolectric package
 * manager's stored PackageInfo is edited in place, so the same signed-in lobby first sees an older
 * install and then a current one. The first check runs when the lobby starts, and later checks are
 * triggered directly through UpdateManager. Each offer is located by its message text through
 * Lobby.dialogWith.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.helper.update.UpdateManager;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: the lobby asks UPGRADE_URL on start. An older install is offered the download ("稍后"
 * keeps playing, "更新" opens the server's address); the current version is left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckJobTest {

    /**
     * Text of the offer dialog, which serves as the key for finding it among showing dialogs.
     */
    private static final String OFFER = "发现新版本，是否更新？";

    @Test
    public void anOlderInstallIsOfferedTheNewVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Version code 0 is set before the lobby starts, so its start-up check sees an install
        // older than the server's.
        info.versionCode = 0;
        Activity lobby = AppHost.signedInLobby();
        Dialog offer = Lobby.dialogWith(OFFER);
        assertNotNull(offer);
        // Cancel must close the offer without finishing the lobby, so play can go on.
        offer.findViewById(R.id.dialog_common_cancel_bt).performClick();
        assertFalse(offer.isShowing());
        assertFalse(lobby.isFinishing());

        // The first offer has already been answered, so a second check is triggered by hand to get
        // a fresh one.
        UpdateManager.getInstance().checkUpdate();
        assertTrue(AppHost.until(() -> Lobby.dialogWith(OFFER) != null));
        Lobby.dialogWith(OFFER).findViewById(R.id.dialog_common_sure_bt).performClick();
        // The shadow records the VIEW intent started by the sure button instead of launching it,
        // and its data URL is built on the test server's base URL.
        Intent download = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(AppHost.server().baseUrl() + "download/snake.apk", download.getDataString());

        info.versionCode = 1;
        UpdateManager.getInstance().checkUpdate();
        // With version code 1 no offer is expected; until cannot wait for something not to happen,
        // so the test idles a fixed 3000 ms before checking that no dialog is showing.
        AppHost.idle(3000);
        assertNull(Lobby.dialogWith(OFFER));
    }
}
