package com.ralrara.game.snake.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.module.home.gift.InSignView;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: the hourly sign-in panel the lobby opens as the game is entered. A slot not yet open
 * does nothing; a slot is signed by the ad or by the sign button; the countdown opens the next
 * slots; the record stays on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class HourlySignJobTest {
    private RecyclerView list;

    /** The panel the lobby opens as the game is entered. */
    private RecyclerView panel() throws Exception {
        list = (RecyclerView) AppHost.dialog().findViewById(R.id.insign_list);
        assertTrue(AppHost.until(() -> list.getChildCount() > 0));
        return list;
    }

    private boolean got(int slot) {
        AppHost.idle(100);
        return list.getChildAt(slot).findViewById(R.id.insign_item_got).getVisibility() == View.VISIBLE;
    }

    private int coinColour(int slot) {
        AppHost.idle(100);
        return ((TextView) list.getChildAt(slot).findViewById(R.id.insign_item_coin_num)).getCurrentTextColor();
    }

    @Test
    public void slotsSignByAdOrButtonCountDownAndStayOnReopening() throws Exception {
        Activity lobby = AppHost.enteredLobby();
        View panel = (View) panel().getParent();
        final TextView title = (TextView) panel.findViewById(R.id.insign_title_tv);
        assertEquals("150", ((TextView) list.getChildAt(2).findViewById(R.id.insign_item_coin_num)).getText().toString());
        assertEquals(0xFF888888, coinColour(2));

        list.getChildAt(2).performClick(); // not yet open
        AppHost.idle(500);
        assertEquals(null, AppHost.next());
        assertEquals(1000, ServerAsk.user().get("coin").getAsInt());

        list.getChildAt(1).performClick(); // the ad's slot
        AppHost.idle(500);
        ViewGroup ad = AppHost.next().findViewById(R.id.native_interstitial_ad_container);
        ad.getChildAt(0).performClick();
        assertTrue(AppHost.until(() -> got(1)));
        assertTrue("slot 0 not signed yet", !got(0));
        assertEquals(1100, ServerAsk.user().get("coin").getAsInt());

        panel.findViewById(R.id.insign_confirm_btn).performClick(); // signs the first open slot: 0
        assertTrue(AppHost.until(() -> got(0) && title.getText().toString().startsWith("距离下次签到剩余:4分")));
        assertEquals(1200, ServerAsk.user().get("coin").getAsInt());
        assertEquals("1200", ((TextView) lobby.findViewById(R.id.coin_coint_tx)).getText().toString());

        AppHost.idle(300 * 1000);
        assertEquals("每天可在线签到24次,每次可连签2次哦!", title.getText().toString());
        assertEquals("the next two slots open", 0xFF000000, coinColour(2));

        panel.findViewById(R.id.insign_close_bt).performClick();
        DialogHelper.showDialogView(lobby, new InSignView(lobby), 1); // reopened as the lobby opens it
        panel();
        assertTrue(AppHost.until(() -> got(0) && got(1) && !got(2)));
    }
}
