/*
 * Tests rules of the running game by building GameActivity directly rather than through the lobby,
 * once the config listener reports a load. game() seeds the world with 1 and stops the timer, so
 * tests advance the countdown themselves through CountdownTask. The four tests cover the camera
 * clamp at the right and top edges, a dead robot's delayed respawn away from the player, the timed
 * countdown across game over, revive and restart, and the rank rows' top-ten-plus-player layout.
 */
package com.ralrara.game.snake.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.helper.config.ConfigInfo;
import com.ralrara.game.snake.helper.config.ConfigListener;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.module.game.util.GLMatrix;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The camera's clamp at the world's edge, robots coming back, the countdown's pauses, and the HUD's rank rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GameRulesTest {

    /** A game screen of the mode, started as the lobby would once the config (the robots' skins) is loaded. */
    static SnakeSurfaceView game(int mode) throws Exception {
        // Makes sure the test server is running, so the config request can be answered.
        AppHost.server();
        final boolean[] loaded = new boolean[1];
        // The listener only raises a flag; the until below waits on it so that the game starts
        // with the robots' skins loaded.
        ConfigManager.getInstance().addConfigListener(new ConfigListener() {
            public void onConfigLoaded(String token, ConfigInfo info) { loaded[0] = true; }
            public void onMessage(String msg) { }
        });
        assertTrue(AppHost.until(() -> loaded[0]));
        // The mode is set before the activity is built, so the new game screen runs in it.
        GameHelper.setGameMode(mode);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        SnakeSurfaceView view = GameHost.surface(game, 1);
        view.stopTimer(); // the tests tick for the timer thread
        return view;
    }

    @Test
    public void cameraStopsShortOfTheEdgeWhileTheHeadRunsOnAndDiesThere() throws Exception {
        SnakeSurfaceView view = game(GameHelper.MODE_ENDLESS);
        // Removing obstacles and robots leaves the player alone, so only the world's edge can end
        // the run. retainAll keeps the player in view.snakes.
        view.world.obstacles.clear();
        view.snakeManager.snakes.clear();
        view.snakes.retainAll(java.util.Collections.singleton(view.player));
        Snake player = view.player;
        // On every frame the camera must follow the head's x until rightBound - marginX, and then
        // stay there.
        while (player.state.active) {
            GameHost.frames(view, 1);
            assertEquals(Math.min(player.body.headX, view.rightBound - view.marginX), GLMatrix.cameraX, 1e-4);
        }
        // The head must run more than 0.5 past the camera's stop before it dies.
        assertTrue(player.body.headX > view.rightBound - view.marginX + 0.5f);
        assertTrue(player.body.headX + GameConfig.SEGMENT / 2 > view.rightBound); // the renderer's bound is the world's
        assertNotNull(AppHost.dialog());

        view.restartGame(); // a new player at the centre, sent up to the top edge
        GameHost.frames(view, 1);
        float x = view.player.body.headX;
        // A touch 40 px straight above the roulette's centre, at (radius, screenHeight - radius),
        // points the snake straight up.
        GameHost.touch(view, MotionEvent.ACTION_MOVE, RouletteView.radius, DimenUtil.getScreenHeight() - RouletteView.radius - 40);
        while (view.player.state.active) {
            GameHost.frames(view, 1);
            assertEquals(Math.min(view.player.body.headY, view.topBound - view.marginY), GLMatrix.cameraY, 1e-4);
        }
        // Running straight up leaves x unchanged.
        assertEquals(x, view.player.body.headX, 1e-4);
        assertTrue(view.player.body.headY > view.topBound - view.marginY + 0.3f);
    }

    @Test
    public void aDeadRobotComesBackAfterItsPauseOutOfThePlayersSight() throws Exception {
        SnakeSurfaceView view = game(GameHelper.MODE_ENDLESS);
        Snake robot = view.snakeManager.snakes.get(0);
        robot.die();
        // After RESPAWN_FRAMES the robot is still dead; it must come back within 30 more frames.
        GameHost.frames(view, GameConfig.RESPAWN_FRAMES);
        assertTrue(robot.state.dead);
        for (int i = 0; i < 30 && robot.state.dead; i++) {
            GameHost.frames(view, 1);
        }
        assertTrue(robot.state.active);
        // The kill count starts again from 0 on respawn.
        assertEquals(0, robot.state.killCount);
        // The robot comes back more than 4 world units from the player's head.
        assertTrue(Math.hypot(robot.body.headX - view.player.body.headX, robot.body.headY - view.player.body.headY) > 4);
    }

    @Test
    public void countdownPausesWhileTheGameIsOverAndRestartRefillsIt() throws Exception {
        SnakeSurfaceView view = game(GameHelper.MODE_TIMED);
        CountdownTask tick = new CountdownTask(view);
        int left = view.countdown; // 300 less any tick of the real timer before it was stopped
        // This tick takes the countdown to left - 1, while the label shows formatTime(left), the
        // value the tick started from.
        tick.run();
        AppHost.idle(10);
        TextView label = (TextView) ((GameActivity) view.getContext()).findViewById(R.id.snake_fps_tx);
        assertEquals("时间：" + GameHelper.formatTime(left), label.getText().toString());
        // Once the game is over, two ticks leave the countdown unchanged at left - 1.
        view.eventListener.onGameOver(false); // the player died: the clock stops
        tick.run();
        tick.run();
        assertEquals(left - 1, view.countdown);
        // After revive, ticks count again: left - 2.
        view.reviveGame();
        tick.run();
        assertEquals(left - 2, view.countdown);
        // Restart refills the countdown to 300 and starts the timer again, so it is stopped again
        // to keep a real tick from landing before the assertion; the label is cleared to "".
        view.restartGame();
        view.stopTimer();
        assertEquals(300, view.countdown);
        AppHost.idle(10);
        assertEquals("", label.getText().toString());
    }

    @Test
    public void rankRowsShowTheTopTenAndThePlayerBelowThem() throws Exception {
        SnakeSurfaceView view = game(GameHelper.MODE_ENDLESS);
        ArrayList<Snake> snakes = new ArrayList<>();
        // Twelve snakes s0 to s11 with lengths 20 down to 9. Only s0 passes false as the third
        // argument, and GameHelper.rank follows that snake.
        for (int i = 0; i < 12; i++) {
            snakes.add(new Snake("s" + i, null, i > 0, 0, 0, 0, 20 - i));
        }
        view.gameInfoView.setRank(snakes);
        AppHost.idle(10);
        ViewGroup rows = (ViewGroup) view.gameInfoView.findViewById(R.id.game_rank_listview);
        // s0 is the longest at 20, so it ranks 1 and only the ten top rows are shown.
        assertEquals(1, GameHelper.rank);
        assertEquals(10, rows.getChildCount());
        // "me" at length 3 is shorter than all eleven others (19 down to 9). It ranks 12 and
        // appears as an eleventh row numbered 12, below the top ten.
        snakes.set(0, new Snake("me", null, false, 0, 0, 0, 3));
        view.gameInfoView.setRank(snakes);
        AppHost.idle(10);
        assertEquals(12, GameHelper.rank);
        assertEquals(11, rows.getChildCount());
        assertEquals("12", ((TextView) rows.getChildAt(10).findViewById(R.id.game_rank_item_numb)).getText().toString());
        assertEquals("me", ((TextView) rows.getChildAt(10).findViewById(R.id.game_rank_item_name)).getText().toString());
    }
}
