/*
 * First checks that closing the skin gift dialog opened by the timed-mode button starts no
 * activity. Then it plays timed mode and waits for the HUD to read 04:59. After the view's timer
 * is stopped, the test calls CountdownTask itself until the game-over dialog appears. That dialog
 * must show 05:00 played, and the player must then stay inactive.
 */
package com.ralrara.game.snake.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Job 9: the timed mode counts 300 s down on the HUD; at zero the game ends with the time played. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class TimedModeJobTest {

    @Test
    public void theCountdownRunsToZeroAndEndsTheGame() throws Exception {
        Activity lobby = GameHost.lobby();
        lobby.findViewById(R.id.home_limit_bt).performClick();
        AppHost.idle(100);
        AppHost.dialog().findViewById(R.id.gift_close_bt).performClick(); // no skin chosen: no game
        AppHost.idle(100);
        assertNull(AppHost.dialog());
        // A null peek means no activity was launched by the closed dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        final GameActivity game = GameHost.play(lobby, R.id.home_limit_bt);
        final SnakeSurfaceView view = GameHost.surface(game, 9);
        // The first tick from 300 s shows 04:59, so this waits for the countdown to begin.
        assertTrue(AppHost.until(() -> "时间：04:59".equals(GameHost.text(game, R.id.snake_fps_tx))));
        game.onBackPressed(); // one press only warns
        AppHost.idle(10);
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());

        view.stopTimer(); // the test ticks for the timer thread from here
        CountdownTask tick = new CountdownTask(view);
        // Stops when the dialog opens or once countdown goes negative, so the loop cannot run on
        // forever if the dialog never shows.
        while (AppHost.dialog() == null && view.countdown >= 0) {
            tick.run();
            AppHost.idle(10);
        }
        assertEquals("时间：00:00", GameHost.text(game, R.id.snake_fps_tx));
        assertEquals("用时：05:00", ((TextView) AppHost.dialog().findViewById(R.id.game_over_view_content)).getText().toString());
        // One more frame shows that the ended game no longer moves the player.
        GameHost.frames(view, 1);
        assertFalse(view.player.state.active); // stopped where it was
        assertTrue(view.gameEnded);
    }
}
