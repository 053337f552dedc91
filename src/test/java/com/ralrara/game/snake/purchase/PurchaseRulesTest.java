/*
 * Drives PurchaseHelper.INSTANCE directly, with no shop dialog, to check its bookkeeping: each
 * money purchase adds exactly one order id to Pay.pending() and records it as unknowntradeid, and
 * hand-built PayQueryCallback and ReplacementQueryCallback answers decide whether that order is
 * granted, failed or kept. The @Before step starts the test server, stores a user whose device id
 * is dev1 and sets HomeActivity.instance, so every order id begins with dev1. Each callback
 * outcome is appended to got, so the tests can assert the exact order of successes and failures.
 */
package com.ralrara.game.snake.purchase;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** PurchaseHelper's rules: the paying flag, order ids and the pending set, the pay-result branches. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {
    /**
     * Outcomes in arrival order, as "<name> ok" or "<name> failed"; tests compare the whole list,
     * so an extra or missing callback fails them.
     */
    final List<String> got = new ArrayList<>();
    Activity screen;

    PurchaseCallback callback(final String name) {
        return new PurchaseCallback() {
            public void onSuccess() { got.add(name + " ok"); }
            public void onFailure() { got.add(name + " failed"); }
        };
    }

    @Before
    public void signedIn() {
        AppHost.server(); // orders sent without a session are refused (401): no answer reaches the helper
        UserInfo user = new UserInfo();
        user.register_device_id = "dev1";
        LoginStore.saveUserInfo(user);
        HomeActivity.instance = Robolectric.buildActivity(HomeActivity.class).get();
        // The activity handed to every purchase call in buy.
        screen = Robolectric.setupActivity(Activity.class);
    }

    /** A money purchase: order "dev1<ms>|pack" pending while paying. */
    String buy(int pack, String name) {
        long before = System.currentTimeMillis();
        Set<String> was = Pay.pending();
        PurchaseHelper.INSTANCE.purchase(screen, pack, false, 0, callback(name));
        Set<String> now = Pay.pending();
        // Only the id this purchase added is kept, so orders left pending by an earlier step don't
        // get picked up.
        now.removeAll(was);
        String id = now.iterator().next();
        // The digits between "dev1" (4 chars) and '|' are the creation time in ms; for example,
        // "dev1123456|9" gives 123456, which must fall within this call.
        long at = Long.parseLong(id.substring(4, id.indexOf('|')));
        assertTrue(id.startsWith("dev1") && id.endsWith("|" + pack) && at >= before && at <= System.currentTimeMillis());
        assertEquals(id, PurchaseHelper.INSTANCE.unknowntradeid);
        return id;
    }

    @Test
    public void payQueryAnswersGrantFailOrKeepAsking() {
        buy(9, "a");
        // Code 200 grants: "a ok" is recorded and the order leaves the pending set.
        new PayQueryCallback(PurchaseHelper.INSTANCE).onResult(200, "");
        assertTrue(Pay.pending().isEmpty());
        buy(10, "b");
        // Code 500 fails the purchase and also drops its order.
        new PayQueryCallback(PurchaseHelper.INSTANCE).onResult(500, "");
        assertTrue(Pay.pending().isEmpty());
        buy(6, "c");
        // Code 404 is neither: only a "still confirming" toast appears, and no callback fires
        // until the check timer runs out.
        new PayQueryCallback(PurchaseHelper.INSTANCE).onResult(404, "");
        AppHost.idle(10);
        assertEquals("正在确认支付结果，请稍后。。。", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("a ok", "b failed"), got);
        AppHost.idle(12000); // the check timer gives up: the purchase ends unpaid
        assertEquals(asList("a ok", "b failed", "c failed"), got);
        // The timeout also ends the purchase, so the next one can start.
        assertFalse(PurchaseHelper.INSTANCE.isStart);
    }

    @Test
    public void aPendingOrderFoundUnpaidIsDroppedAndAnUnknownOneKept() {
        // The query callback is built for the |6 order, and onPayFinished(false) then ends that
        // purchase so a second one can begin; the 404 answer arrives late.
        ReplacementQueryCallback unknown = new ReplacementQueryCallback(PurchaseHelper.INSTANCE, buy(6, "a"));
        PurchaseHelper.INSTANCE.onPayFinished(false);
        String failed = buy(7, "b");
        // A 404 keeps the |6 order pending while a 500 drops the |7 one, which leaves exactly one.
        unknown.onResult(404, "");
        new ReplacementQueryCallback(PurchaseHelper.INSTANCE, failed).onResult(500, "");
        assertEquals(1, Pay.pending().size());
        assertTrue(Pay.pending().iterator().next().endsWith("|6"));
    }
}
