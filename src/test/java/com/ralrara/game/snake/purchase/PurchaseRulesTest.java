package com.ralrara.game.snake.purchase;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.huaweidj.NativeInterstitialActivity;
import cn.ralrara.best.sdk.android.huaweidj.RalraRaNotify_HWDJ;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.release.huawei.R;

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
        user.coin = 400;
        LoginStore.saveUserInfo(user);
        HomeActivity.instance = Robolectric.buildActivity(HomeActivity.class).get();
        screen = Robolectric.setupActivity(Activity.class);
    }

    /** A money purchase: order "dev1<ms>|pack" pending while paying. */
    String buy(int pack, String name) {
        long before = System.currentTimeMillis();
        Set<String> was = Pay.pending();
        PurchaseHelper.INSTANCE.purchase(screen, pack, false, 0, callback(name));
        Set<String> now = Pay.pending();
        now.removeAll(was);
        String id = now.iterator().next();
        long at = Long.parseLong(id.substring(4, id.indexOf('|')));
        assertTrue(id.startsWith("dev1") && id.endsWith("|" + pack) && at >= before && at <= System.currentTimeMillis());
        assertEquals(id, PurchaseHelper.INSTANCE.unknowntradeid);
        return id;
    }

    @Test
    public void aPurchaseWhilePayingIsRefusedAndTheSdkFailureEndsTheFirst() {
        buy(6, "first");
        PurchaseHelper.INSTANCE.purchase(screen, 7, false, 0, callback("second"));
        AppHost.idle(10);
        assertEquals("正在进行支付,请稍候...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Pay.pending().size());

        PurchaseHelper.INSTANCE.onPayFailed(); // the SDK's pay result "0"
        assertEquals(asList("first failed"), got);
        assertTrue(Pay.pending().isEmpty());
        assertFalse(PurchaseHelper.INSTANCE.isPaying);
        AppHost.idle(10);
        assertEquals(NativeInterstitialActivity.class.getName(),
                shadowOf(HomeActivity.instance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coinPurchasesAreSettledAtOnceAgainstTheStoredCoins() {
        PurchaseHelper.INSTANCE.purchase(screen, 2, true, 500, callback("skin"));
        AppHost.idle(10);
        assertTrue("too few coins opens the shop", AppHost.dialog().findViewById(R.id.shop_icon_image1) != null);
        PurchaseHelper.INSTANCE.purchase(screen, 2, true, 400, callback("skin"));
        assertEquals(asList("skin failed", "skin ok"), got);
        assertFalse(PurchaseHelper.INSTANCE.isPaying);
    }

    @Test
    public void theSdksUnknownResultEndsThePurchaseButKeepsTheOrderPending() {
        SdkBridge.registerEventListeners();
        String id = buy(8, "pack");
        RalraRaData.PayResultData unknown = new RalraRaData.PayResultData();
        unknown.SetData("pay_result", "-1");
        new RalraRaNotify_HWDJ().Pay(unknown.DataToString());
        AppHost.idle(10);
        assertEquals(asList("pack failed"), got);
        assertFalse(PurchaseHelper.INSTANCE.isPaying);
        assertEquals(asList(id), new ArrayList<>(Pay.pending()));
    }

    @Test
    public void payQueryAnswersGrantFailOrKeepAsking() {
        buy(9, "a");
        new PayQueryCallback(PurchaseHelper.INSTANCE).onResult(200, "");
        assertTrue(Pay.pending().isEmpty());
        buy(10, "b");
        new PayQueryCallback(PurchaseHelper.INSTANCE).onResult(500, "");
        assertTrue(Pay.pending().isEmpty());
        buy(6, "c");
        new PayQueryCallback(PurchaseHelper.INSTANCE).onResult(404, "");
        AppHost.idle(10);
        assertEquals("正在确认支付结果，请稍后。。。", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("a ok", "b failed"), got);
        AppHost.idle(12000); // the check timer gives up: the purchase ends unpaid
        assertEquals(asList("a ok", "b failed", "c failed"), got);
        assertFalse(PurchaseHelper.INSTANCE.isStart);
    }

    @Test
    public void aPendingOrderFoundUnpaidIsDroppedAndAnUnknownOneKept() {
        ReplacementQueryCallback unknown = new ReplacementQueryCallback(PurchaseHelper.INSTANCE, buy(6, "a"));
        PurchaseHelper.INSTANCE.onPayFinished(false);
        String failed = buy(7, "b");
        unknown.onResult(404, "");
        new ReplacementQueryCallback(PurchaseHelper.INSTANCE, failed).onResult(500, "");
        assertEquals(1, Pay.pending().size());
        assertTrue(Pay.pending().iterator().next().endsWith("|6"));
    }
}
