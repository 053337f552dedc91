/*
 * Follows one seeded endless game through three deaths, each staged by crash(), and checks every
 * way out of the game-over dialog. After the first death, the score is checked against the test
 * server's length top list. The interstitial ad started on death is then clicked, and the coin
 * grant is read back from the server's user info. Revive must keep length 6, restart must return
 * to length 5 with the player active, and back must finish the game screen.
 */
package com.ralrara.game.snake.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.module.game.element.Item;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.ScoreBoard;
import com.ralrara.game.snake.module.net.callback.ScoreListHandler;
import com.ralrara.game.snake.module.net.callback.ScoreListListener;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13: the game-over dialog shows kills, length and rank; the score reaches the server's top
 * list; the death ad's click grants coins; revive keeps the length, restart starts anew, back
 * returns to the lobby.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GameOverJobTest {
    /**
     * Set by the test before any crash() call; crash reads the player and the robots from it.
     */
    SnakeSurfaceView view;

    /** A robot laid across the player's way; frames until the player runs into it and the dialog shows. */
    Dialog crash() throws Exception {
        Snake p = view.player, robot = view.snakeManager.snakes.get(1);
        // (nx, ny) is the player's heading turned 90 degrees.
        float nx = -p.direction.dy, ny = p.direction.dx;
        // The robot's head goes 0.2 ahead of the player's head and 0.1 to the -n side, facing
        // further along -n. Its body therefore trails back across the line the player travels.
        robot.respawn(p.body.headX + 0.2f * p.direction.dx - 0.1f * nx, p.body.headY + 0.2f * p.direction.dy - 0.1f * ny,
                (float) Math.atan2(-ny, -nx), 8);
        // Each poll draws one frame, so the frames run for as long as until keeps polling.
        assertTrue(AppHost.until(() -> {
            GameHost.frames(view, 1);
            return AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.game_over_view_length) != null;
        }));
        return AppHost.dialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void deathShowsTheScoreThenReviveRestartAndBack() throws Exception {
        Activity lobby = GameHost.lobby();
        final GameActivity game = GameHost.play(lobby, R.id.home_endless_bt);
        view = GameHost.surface(game, 13);
        Item food = view.world.nearestFood(view.player.body.headX, view.player.body.headY, 10);
        assertTrue(GameHost.steerTo(view, food.x, food.y, () -> "长度：6".equals(GameHost.text(game, R.id.snake_length_tx))));

        Dialog over = crash();
        // One food eaten grows the snake from 5 to 6, with no kills.
        assertEquals("6", text(over, R.id.game_over_view_length));
        assertEquals("0", text(over, R.id.game_over_view_kill));
        // The rank line uses GameHelper.rank as the HUD last computed it.
        assertEquals("排名：第" + GameHelper.rank + "名", text(over, R.id.game_over_view_content));
        final ScoreBoard[] board = new ScoreBoard[1];
        // onError leaves board null, so a failed fetch fails the until below instead of passing
        // silently.
        NetApi.fetchTopList(new ScoreListHandler(new ScoreListListener() {
            public void onScoreList(ScoreBoard b, String json) { board[0] = b; }
            public void onError(String message) { }
        }));
        assertTrue(AppHost.until(() -> board[0] != null));
        // The top entry is this game's length of 6 under the lobby's nickname, which shows the
        // score was submitted on death.
        assertEquals(6, board[0].lengthTopList.get(0).length);
        assertEquals(GameHost.text(lobby, R.id.home_user_name), board[0].lengthTopList.get(0).nickname);

        // The interstitial shown on death: its click grants coins.
        Activity ad = AppHost.next();
        ((ViewGroup) ad.findViewById(R.id.native_interstitial_ad_container)).getChildAt(0).performClick();
        assertTrue(AppHost.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("恭喜获得")));
        // Strips every non-digit from the toast, so a toast containing 50 yields a grant of 50.
        int granted = Integer.parseInt(ShadowToast.getTextOfLatestToast().replaceAll("\\D", ""));
        final UserInfo[] me = new UserInfo[1];
        UserApi.fetchUserInfo(new LoginListener() {
            public void onSuccess(UserInfo info) { me[0] = info; }
            public void onFailure(String message) { }
        });
        assertTrue(AppHost.until(() -> me[0] != null));
        // A new player starts with 1000 coins, so the server balance must be 1000 plus the grant.
        assertEquals(1000 + granted, me[0].coin);

        // Revive closes the dialog, and the next frame must still show length 6.
        over.findViewById(R.id.game_over_view_revive_image).performClick();
        assertFalse(over.isShowing());
        GameHost.frames(view, 1);
        assertEquals(6, view.player.getLength());
        assertEquals("长度：6", GameHost.text(game, R.id.snake_length_tx));

        // A second crash, then restart: one frame later the new player has length 5 and is active.
        crash().findViewById(R.id.game_over_view_restart_image).performClick();
        GameHost.frames(view, 1);
        assertEquals(5, view.player.getLength());
        assertTrue(view.player.state.active);
        game.onBackPressed(); // one press only warns
        AppHost.idle(10);
        // After the single press the game screen must still be running.
        assertFalse(game.isFinishing());

        // A third crash, then back: the game screen finishes and no dialog is left showing.
        crash().findViewById(R.id.game_over_view_back_image).performClick();
        assertTrue(game.isFinishing());
        assertNull(AppHost.dialog());
    }
}
