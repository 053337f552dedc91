/*
 * Drives the lobby's skin grid in a signed-in lobby from AppHost: it reads a paid skin's cell,
 * buys it with coins, switches the skin in use, and then tries a skin that costs more than the
 * coins left. The cell helper idles the main loop before each read so adapter updates from server
 * answers are drawn first, and buy taps a cell and then a button in the dialog that opens. The
 * steps depend on their order: the later coin checks rely on the 500 spent on the first skin, from
 * a starting balance of 1000.
 */
package com.ralrara.game.snake.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.module.game.model.SnakeFactory;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the lobby's skins with price and owned state; buy with coins, use one, too few coins. */
@RunWith(RobolectricTestRunner.class)
public class SkinJobTest {
    /**
     * Set by the test before cell or buy is called; both helpers read it.
     */
    private GridView grid;

    /**
     * Idles 100 ms and then reads a view of the grid child at position; getChildAt counts laid-out
     * children, so position matches the skin index only while the first skin is the first child.
     */
    private View cell(int position, int id) {
        AppHost.idle(100);
        return grid.getChildAt(position).findViewById(id);
    }

    /** Taps the skin's cell, then the offer's buy button (its price, or confirm when free). */
    private Dialog buy(int position, int button) {
        // Returns the offer dialog so the caller can still read its price text after the buy
        // button is tapped.
        grid.getChildAt(position).performClick();
        Dialog offer = AppHost.dialog();
        offer.findViewById(button).performClick();
        return offer;
    }

    @Test
    public void buySkinsWithCoinsUseOneAndTooFewCoinsOpensTheShop() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        grid = (GridView) lobby.findViewById(R.id.skin_list_view);
        assertEquals(18, grid.getCount());
        assertEquals("赤焰", ((TextView) cell(1, R.id.skin_name_tx)).getText().toString());
        assertEquals("500", ((TextView) cell(1, R.id.skin_price_tx)).getText().toString());
        assertEquals(View.INVISIBLE, cell(1, R.id.skin_own_tx).getVisibility());

        // The paid offer's button is consume_coin_bt, and its label reads the skin's price.
        Dialog offer = buy(1, R.id.consume_coin_bt);
        assertEquals("花费500", ((TextView) offer.findViewById(R.id.consume_coin_price_tx)).getText().toString());
        // The purchase goes through the server, so the test polls until the owned mark shows
        // instead of checking it at once.
        assertTrue(AppHost.until(() -> cell(1, R.id.skin_own_tx).getVisibility() == View.VISIBLE));
        // The server's coin count is 1000 − 500 = 500, and the lobby's coin text on the next line
        // must agree.
        assertEquals(500, ServerAsk.user().get("coin").getAsInt());
        assertEquals("500", ((TextView) lobby.findViewById(R.id.coin_coint_tx)).getText().toString());

        buy(0, R.id.gift_confirm_btn); // the free skin, bought and put in use
        assertTrue(AppHost.until(() -> cell(0, R.id.skin_in_use_image).getVisibility() == View.VISIBLE));
        assertEquals(View.INVISIBLE, cell(1, R.id.skin_in_use_image).getVisibility());
        // A skin already owned is put in use by tapping it; no dialog opens.
        grid.getChildAt(1).performClick(); // owned: used
        assertEquals(View.VISIBLE, cell(1, R.id.skin_in_use_image).getVisibility());
        assertEquals(View.INVISIBLE, cell(0, R.id.skin_in_use_image).getVisibility());
        // Position 1 is skin id 2, so a new snake from SnakeFactory uses skin_2_head.
        assertEquals("the game starts in it", R.drawable.skin_2_head, SnakeFactory.create("me", 10).skin.head_id);

        buy(3, R.id.consume_coin_bt); // 1000 coins, 500 held
        // Gives the server's refusal time to arrive and the shop dialog time to open.
        AppHost.idle(500);
        assertNotNull("the shop opens", AppHost.dialog().findViewById(R.id.shop_close_bt));
        assertEquals(500, ServerAsk.user().get("coin").getAsInt());
        // Only ids 1 and 2, from positions 0 and 1, are owned; the refused 1000-coin skin was not
        // added.
        assertEquals("[1,2]", ServerAsk.user().get("skin").toString());
        assertEquals(View.INVISIBLE, cell(3, R.id.skin_own_tx).getVisibility());
    }
}
