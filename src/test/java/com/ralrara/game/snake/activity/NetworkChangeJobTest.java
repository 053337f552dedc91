/*
 * Sends each broadcast the signed-in lobby listens for and checks what it does. A disconnected
 * active network gives a toast, and restoring the network gives none. A bind broadcast refetches
 * coins changed on the server, a shop broadcast opens the shop dialog, and a restart broadcast
 * starts the kill-self service and kills the process. All steps share one lobby, and restart comes
 * last because the process counts as killed after it.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: the broadcasts the lobby's HomeNetworkReceiver hears — a lost and a regained network,
 * a finished account bind (the player is fetched again), the shop request and a restart request.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeJobTest {

    @Test
    public void theLobbyAnswersEachBroadcast() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        ConnectivityManager cm = (ConnectivityManager) lobby.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network is kept so it can be restored after the disconnect.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        lobby.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idle(100);
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
        // This count is the baseline: regaining the network must add no toast to it.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(cm).setActiveNetworkInfo(online);
        lobby.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idle(100);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The player changed on the server (an activity reward): the bind broadcast refetches it.
        final TextView coins = (TextView) lobby.findViewById(R.id.coin_coint_tx);
        // A fresh visitor starts with 1000 coins, and claiming activity 1 on the server adds 200,
        // so the refetch should show 1200.
        assertEquals("1000", coins.getText().toString());
        assertTrue(Lobby.post("activity_api/get_coin", Lobby.session() + "&act_id=1").contains("\"code\":200"));
        lobby.sendBroadcast(new Intent("wx_auth_success"));
        assertTrue(AppHost.until(() -> "1200".equals(coins.getText().toString())));

        lobby.sendBroadcast(new Intent("shop_ad"));
        AppHost.idle(100);
        assertNotNull(AppHost.dialog().findViewById(R.id.shop_close_bt));

        lobby.sendBroadcast(new Intent("game_restart"));
        AppHost.idle(100);
        // The service is started with the package name as an extra, and the process is killed
        // after that.
        Intent restart = shadowOf(lobby.getApplication()).getNextStartedService();
        assertEquals(killSelfService.class.getName(), restart.getComponent().getClassName());
        assertEquals(lobby.getPackageName(), restart.getStringExtra("PackageName"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
