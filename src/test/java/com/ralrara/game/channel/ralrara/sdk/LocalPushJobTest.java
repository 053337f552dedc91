/*
 * Tests how the game handles local pushes. push builds a payload with an id and a result and hands
 * it to the SDK's notify class. The single test runs on a signed-in lobby and checks the coin text
 * and the stored prefs after an unknown, a coin and a resurgence push.
 */
package com.ralrara.game.channel.ralrara.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.huaweidj.RalraRaNotify_HWDJ;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 25: the coin push grants 180 coins on screen, the resurgence push stores its flag. */
@RunWith(RobolectricTestRunner.class)
public class LocalPushJobTest {

    private static void push(String result) {
        RalraRaData.BaseData data = new RalraRaData.BaseData();
        data.SetData("push_id", "1");
        data.SetData("pushResult", result);
        new RalraRaNotify_HWDJ().localPush(data);
    }

    @Test
    public void coinPushGrantsCoinsAndResurgencePushStoresItsFlag() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        final TextView coins = (TextView) lobby.findViewById(R.id.coin_coint_tx);
        SharedPreferences prefs = lobby.getSharedPreferences("prefs_helper", Context.MODE_PRIVATE);

        push("gift"); // a value the game does not know changes nothing
        AppHost.idle(1000);
        // The push still reaches the bridge even though its unknown value changes no state.
        assertTrue(SdkBridge.pushReceived);
        assertEquals("1000", coins.getText().toString());
        assertFalse(prefs.contains("resurgence"));

        push("coin");
        // The coin grant reaches the screen asynchronously, so the test runs the looper until the
        // text shows 1000 plus 180.
        assertTrue(AppHost.until(() -> "1180".equals(coins.getText().toString())));
        assertTrue(ShadowToast.showedToast("恭喜获得180金币奖励"));

        push("resurgence");
        AppHost.idle(100);
        assertEquals("able", prefs.getString("resurgence", null));
        // The resurgence push leaves the coin count where the coin push put it.
        assertEquals("1180", coins.getText().toString());
    }
}
