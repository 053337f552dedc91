package com.ralrara.game.snake.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.huaweidj.NativeInterstitialActivity;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 19: a coin pack saves an order, goes to the SDK pay and ends unpaid (toast, interstitial, no
 * coins); a tap while paying is refused, a second try after it works; the reward ad grants coins.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @Test
    public void coinPacksEndUnpaidAndTheRewardAdGrantsCoins() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        final TextView coins = (TextView) lobby.findViewById(R.id.coin_coint_tx);
        assertEquals("1000", coins.getText().toString());
        lobby.findViewById(R.id.home_shop_bt).performClick();
        Dialog shop = AppHost.dialog();

        shop.findViewById(R.id.shop_icon_image1).performClick();
        Set<String> first = Pay.pending();
        shop.findViewById(R.id.shop_icon_image2).performClick();
        assertEquals(1, first.size());
        assertTrue(first.iterator().next().endsWith("|6"));
        assertTrue(AppHost.until(() -> ShadowToast.showedToast("购买失败！") && Pay.pending().isEmpty()));
        assertTrue(ShadowToast.showedToast("正在进行支付,请稍候..."));
        assertEquals(500, Pay.orderStatus(first.iterator().next()));

        assertEquals(NativeInterstitialActivity.class, AppHost.next().getClass()); // the ad after a failed pay

        // The reward ad, played to its end, grants 180 coins; the lobby shows the server's count.
        shop.findViewById(R.id.shop_icon_image6).performClick();
        AppHost.idle(100);
        AppHost.next();
        AppHost.idle(15000);
        assertTrue(AppHost.until(() -> "1180".equals(coins.getText().toString())));

        // A second pack after the failure is tried again: a new order, again unpaid.
        shop.findViewById(R.id.shop_icon_image5).performClick();
        Set<String> second = Pay.pending();
        assertTrue(second.iterator().next().endsWith("|10"));
        assertTrue(AppHost.until(() -> Pay.pending().isEmpty() && !PurchaseHelper.INSTANCE.isPaying));
        assertEquals(500, Pay.orderStatus(second.iterator().next()));
        AppHost.idle(1000);
        assertEquals("1180", coins.getText().toString());
    }
}
