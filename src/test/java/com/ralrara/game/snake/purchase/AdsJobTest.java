package com.ralrara.game.snake.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.huawei.openalliance.ad.views.PPSBannerView;
import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 26 in the lobby: the banner on entering it, and the interstitial after a failed payment,
 * whose close grants nothing and whose click grants coins through the game's ad callback. The shop's
 * reward ad is in ShopJobTest; the sign-in and death ads are in the sign-in and game-over job tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {

    @Test
    public void lobbyBannerAndThePayFailureInterstitial() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        ViewGroup content = (ViewGroup) lobby.findViewById(android.R.id.content);
        PPSBannerView banner = (PPSBannerView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(2, banner.getChildCount()); // the ad and its close mark

        lobby.findViewById(R.id.home_shop_bt).performClick();
        Dialog shop = AppHost.dialog();
        shop.findViewById(R.id.shop_icon_image3).performClick();
        assertTrue(AppHost.until(() -> ShadowToast.showedToast("购买失败！") && !PurchaseHelper.INSTANCE.isPaying));
        Pay.interstitial(AppHost.next()).findViewById(R.id.close_iv).performClick();
        AppHost.idle(1000);
        assertEquals(1000, Pay.serverCoins());

        shop.findViewById(R.id.shop_icon_image4).performClick();
        assertTrue(AppHost.until(() -> !PurchaseHelper.INSTANCE.isPaying));
        Pay.interstitial(AppHost.next()).performClick();
        assertTrue(AppHost.until(() -> ShadowToast.getTextOfLatestToast().matches("恭喜获得\\d\\d个金币！")));
        int adCoins = Integer.parseInt(ShadowToast.getTextOfLatestToast().replaceAll("\\D", ""));
        assertEquals(1000 + adCoins, Pay.serverCoins());
    }
}
