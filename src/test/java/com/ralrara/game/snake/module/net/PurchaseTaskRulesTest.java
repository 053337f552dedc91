/*
 * Before each test, it starts AppHost's server, logs in a visitor and clears the login entry from
 * got. One test runs PurchaseTask's success path, once with a balance that covers it and once
 * without, and compares the stored player with the server's answer. The other calls
 * NetApi.ensureSprite with the last reset a day back to check that the daily stamina refill
 * happens only once.
 */
package com.ralrara.game.snake.module.net;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.settings.ResetTimeSync;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.remote.LoginApi;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.purchase.PurchaseCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** PurchaseTask's counts as the server and the stored player take them; the daily stamina refill. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTaskRulesTest {
    /**
     * Every callback appends here, so the assertions see what happened and in which order.
     */
    final List<String> got = new ArrayList<>();
    final PurchaseCallback next = new PurchaseCallback() {
        public void onSuccess() { got.add("ok"); }
        public void onFailure() { got.add("failed"); }
    };
    final PurchaseCheckListener check = new PurchaseCheckListener() {
        public void onResult(boolean refilled) { got.add("refilled " + refilled); }
    };
    final LoginListener login = new LoginListener() {
        public void onSuccess(UserInfo user) { got.add("user " + user.coin + " " + user.shield + " " + user.sprite); }
        public void onFailure(String msg) { got.add(msg); }
    };

    /**
     * Polls with AppHost.until and fails if fewer than n entries arrive in time.
     */
    void await(final int n) throws Exception {
        assertTrue(AppHost.until(() -> got.size() >= n));
    }

    @Before
    public void signIn() throws Exception {
        AppHost.server();
        SdkBridge.verifyResult = "sdk@huawei@rules";
        LoginApi.visitorLogin(login);
        await(1);
        got.clear();
    }

    @Test
    public void boughtCountsReachTheServerAndTheStoredPlayerARefusedOneNothing() throws Exception {
        UserInfo was = LoginStore.getUserInfo();
        SkinConfig skin = new SkinConfig();
        skin.skin_id = 3;
        // With these arguments coins change by 100 − 800 = −700, shields by +5 and stamina by +3,
        // and skin 3 becomes owned and in use.
        new PurchaseTask(asList(skin), 5, 3, 100, 800, next).onSuccess();
        await(1);
        UserInfo user = LoginStore.getUserInfo();
        assertEquals(asList(was.coin - 700, was.shield + 5, was.sprite + 3), asList(user.coin, user.shield, user.sprite));
        assertTrue(SkinManager.getInstance().ownedSkinIds.contains(3));
        assertEquals(3, SkinConfig.getInUserSkinId());

        // A refused task only shows the toast: the stored coins stay as they were and neither
        // callback adds to got.
        new PurchaseTask(null, 5, 0, 0, 5000, next).onSuccess(); // more coins than the player has
        assertTrue(AppHost.until(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(was.coin - 700, LoginStore.getUserInfo().coin);
        UserApi.fetchUserInfo(login);
        await(2);
        // The server's counts match the stored player, and the refused task left no entry.
        assertEquals(asList("ok", "user " + user.coin + " " + user.shield + " " + user.sprite), got);
    }

    @Test
    public void staminaIsRefilledByTwelveOnceADay() throws Exception {
        UserInfo was = LoginStore.getUserInfo();
        long registered = was.register_time;
        // A reset time one day before registration makes the first call today's refill.
        ResetTimeSync.setResetTime(registered - 24 * 3600 * 1000L); // last refilled yesterday
        NetApi.ensureSprite(RuntimeEnvironment.getApplication(), true, next, check);
        // Waits for both entries of the first call before the next calls, so the order in got is
        // fixed.
        await(2);
        NetApi.ensureSprite(RuntimeEnvironment.getApplication(), true, next, check);
        NetApi.ensureSprite(RuntimeEnvironment.getApplication(), false, next, check); // stamina left: no check
        AppHost.idle(500);
        // Only the first call refills; the two later calls each report no refill.
        assertEquals(asList("refilled true", "ok", "refilled false", "refilled false"), got);
        // Stamina rose by exactly 12 across the three calls.
        assertEquals(was.sprite + 12, LoginStore.getUserInfo().sprite);
    }
}
