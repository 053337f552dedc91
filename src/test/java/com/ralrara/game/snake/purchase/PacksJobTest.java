/*
 * Runs the lobby's pack buttons in a signed-in lobby that starts with 2 shields and 17 stamina. A
 * shield pack bought with too few coins fails and opens the shop; three reward ads raise the
 * coins, and the retry succeeds. The limited gift creates a pending money order that is later
 * dropped unpaid, and the stamina pack with 40 coins left opens the shop with no count changed.
 * Each step relies on the coin balance left by the one before.
 */
package com.ralrara.game.snake.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.huaweidj.RewardActivity;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 20: the shield pack and the stamina pack cost 1500 coins through the server, too few coins
 * opens the shop; the limited gift is paid with money and ends unpaid; stamina was refilled once today.
 */
@RunWith(RobolectricTestRunner.class)
public class PacksJobTest {

    @Test
    public void coinPacksChangeTheServersCountsAndTooFewCoinsOpensTheShop() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        final TextView coins = (TextView) lobby.findViewById(R.id.coin_coint_tx);
        TextView stamina = (TextView) lobby.findViewById(R.id.sprite_coint_tx);
        View shieldButton = lobby.findViewById(R.id.home_shield_pack_bt);
        // The shield count is the second child of the shield button's parent.
        final TextView shields = (TextView) ((ViewGroup) shieldButton.getParent()).getChildAt(1);
        assertEquals("2", shields.getText().toString());
        assertEquals("17", stamina.getText().toString()); // 5 and today's refill of 12

        shieldButton.performClick();
        AppHost.dialog().findViewById(R.id.consume_coin_bt).performClick();
        // The coins fall short of the 1500 price, so the purchase fails and the shop dialog opens.
        assertTrue(AppHost.until(() -> ShadowToast.showedToast("购买失败！")));
        View adIcon = AppHost.dialog().findViewById(R.id.shop_icon_image6);
        assertNotNull(adIcon);
        for (int i = 0; i < 3; i++) { // three reward ads: 1540 coins
            adIcon.performClick();
            // Each tap runs the started activities until RewardActivity comes up, then idles 15 s
            // so the reward completes.
            AppHost.idle(100);
            while (!(AppHost.next() instanceof RewardActivity)) ;
            AppHost.idle(15000);
        }
        assertTrue(AppHost.until(() -> "1540".equals(coins.getText().toString())));

        shieldButton.performClick();
        AppHost.dialog().findViewById(R.id.consume_coin_bt).performClick();
        // 1540 − 1500 leaves 40 coins, and the pack raises shields from 2 to 7.
        assertTrue(AppHost.until(() -> ShadowToast.showedToast("恭喜你购买成功！") && "7".equals(shields.getText().toString())));
        assertEquals("40", coins.getText().toString());

        lobby.findViewById(R.id.home_limit_gift_pack_bt).performClick();
        AppHost.dialog().findViewById(R.id.gift_confirm_btn).performClick();
        // Pending ids have the form "tradeid|pack", so this order is for pack 3.
        assertTrue(Pay.pending().iterator().next().endsWith("|3"));
        // The order ends unpaid: it leaves the pending set and payment stops.
        assertTrue(AppHost.until(() -> Pay.pending().isEmpty() && !PurchaseHelper.INSTANCE.isPaying));

        lobby.findViewById(R.id.sprite_container).performClick();
        // The stamina offer appears only after its check finishes, so the test polls for it.
        assertTrue(AppHost.until(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.consume_coin_bt) != null));
        AppHost.dialog().findViewById(R.id.consume_coin_bt).performClick();
        // The shop dialog is recognised by its first icon.
        assertTrue(AppHost.until(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.shop_icon_image1) != null));
        AppHost.idle(1000);
        // Forty coins are too few for the stamina pack, so nothing changes; stamina stays at 17
        // because today's refill has already been given.
        assertEquals("40", coins.getText().toString());
        assertEquals("7", shields.getText().toString());
        assertEquals("17", stamina.getText().toString());
    }
}
