/*
 * Walks the endless button through a new player's stamina. Each game start spends one stamina and
 * updates the lobby's counter. At zero, a tap shows a toast and the stamina pack dialog instead of
 * starting a game. The screens run at an 800x480 dp landscape size.
 */
package com.ralrara.game.snake.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the endless button asks for a skin first, spends one stamina a game, and none left offers the stamina pack. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class EndlessModeJobTest {

    @Test
    public void endlessGamesSpendStaminaUntilThePackIsOffered() throws Exception {
        Activity lobby = GameHost.lobby();
        final TextView stamina = (TextView) lobby.findViewById(R.id.sprite_coint_tx);
        assertEquals("17", stamina.getText().toString());
        // play first buys the free first skin if it is offered, then starts the game.
        GameActivity game = GameHost.play(lobby, R.id.home_endless_bt);
        assertTrue(AppHost.until(() -> "16".equals(stamina.getText().toString())));
        // Seed 8 fixes the world, then two frames let the HUD fill in.
        SnakeSurfaceView view = GameHost.surface(game, 8);
        GameHost.frames(view, 2);
        // A fresh snake has length 5. In endless mode the label that timed mode uses for its clock
        // stays empty.
        assertEquals("长度：5", GameHost.text(game, R.id.snake_length_tx));
        assertEquals("", GameHost.text(game, R.id.snake_fps_tx));
        game.finish();
        // 16 stamina are left after the first game. Sixteen more taps bring the counter from 15
        // down to 0, and each is awaited before the next tap.
        for (int left = 15; left >= 0; left--) {
            final String shown = String.valueOf(left);
            lobby.findViewById(R.id.home_endless_bt).performClick();
            assertTrue(AppHost.until(() -> shown.equals(stamina.getText().toString())));
        }
        // The sixteen games exist only in the shadow's started-activity queue. Clearing it lets
        // the final assertion show that the zero-stamina tap started nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the games they started
        lobby.findViewById(R.id.home_endless_bt).performClick();
        // The pack dialog is recognised by its icon layout.
        assertTrue(AppHost.until(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.prop_icon_lay2) != null));
        assertEquals("体力值消耗完", ShadowToast.getTextOfLatestToast());
        Dialog pack = AppHost.dialog();
        // The pack's price text as shown in the dialog.
        assertEquals("花费1500", ((TextView) pack.findViewById(R.id.consume_coin_price_tx)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
