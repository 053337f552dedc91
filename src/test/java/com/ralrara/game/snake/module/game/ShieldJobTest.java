/*
 * Plays an endless game through the shield button and checks both the client and the server's
 * shield count. The badge beside the button starts at two, and each click that turns the shield on
 * spends one; serverHasShields confirms this by polling the user info until the count matches. A
 * robot placed across the player's path checks that the shielded player passes through it and
 * stays active. Clicks made while the shield is on, or when the count is zero, must spend nothing,
 * and the last click must show the out-of-shields toast.
 */
package com.ralrara.game.snake.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 12: each shield is spent on the server and carries the player through a collision; none left shows a toast. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class ShieldJobTest {

    /** The server's user info (USER_INFO_URL) comes to hold n shields, asked a few times while the spend is under way. */
    static boolean serverHasShields(int n) throws Exception {
        // Makes up to 20 fetches, each waited on through AppHost.until. A slow or failed fetch
        // only moves the loop on to the next try, so false means the count never read n in any of
        // them.
        for (int i = 0; i < 20; i++) {
            // A one-element array lets the anonymous listener store the reply, since a captured
            // local must be effectively final.
            final UserInfo[] got = new UserInfo[1];
            UserApi.fetchUserInfo(new LoginListener() {
                public void onSuccess(UserInfo info) { got[0] = info; }
                public void onFailure(String message) { }
            });
            // The && short-circuits, so shield is read only once a reply has arrived.
            if (AppHost.until(() -> got[0] != null) && got[0].shield == n) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void twoShieldsAreSpentOneAtATimeThenNoneAreLeft() throws Exception {
        GameActivity game = GameHost.play(GameHost.lobby(), R.id.home_endless_bt);
        View shield = game.findViewById(R.id.main_shield_bt);
        // Takes the badge to be the second child of the button's parent, so this depends on that
        // layout order.
        final TextView badge = (TextView) ((ViewGroup) shield.getParent()).getChildAt(1);
        assertEquals("2", badge.getText().toString());
        SnakeSurfaceView view = GameHost.surface(game, 12);
        Snake player = view.player;

        shield.performClick();
        assertTrue(player.shielded);
        // Idling lets the posted toast appear before the latest toast is read.
        AppHost.idle(10);
        assertEquals("护盾已开启，处于无敌状态", ShadowToast.getTextOfLatestToast());
        // The server count is polled before the badge is checked, so the badge reading of 1
        // follows a confirmed spend.
        assertTrue(serverHasShields(1));
        assertEquals("1", badge.getText().toString());
        // A robot lying across the player's way (heading down, its body above): the shielded player runs through it.
        Snake robot = view.snakeManager.snakes.get(0);
        // Puts the robot's head 0.2 to the right of and 0.1 below the player's head, heading -π/2
        // with length 8.
        robot.respawn(player.body.headX + 0.2f, player.body.headY - 0.1f, (float) (-Math.PI / 2), 8);
        boolean through = false;
        // The |= keeps any hit, so one frame out of 30 in which the robot lies under the player's
        // head within 0.9 × SEGMENT is enough; passing player to snakeAt leaves the player itself
        // out of the search.
        for (int i = 0; i < 30; i++) {
            GameHost.frames(view, 1);
            through |= view.world.snakeAt(player.body.headX, player.body.headY, GameConfig.SEGMENT * 0.9f, player) == robot;
        }
        assertTrue(through);
        assertTrue(player.state.active);
        shield.performClick(); // already on: nothing more is spent
        // Running SHIELD_FRAMES frames lets the shield lapse, and the badge still reading 1 shows
        // the second click spent nothing.
        GameHost.frames(view, GameConfig.SHIELD_FRAMES);
        assertFalse(player.shielded);
        assertEquals("1", badge.getText().toString());

        shield.performClick();
        assertTrue(serverHasShields(0));
        assertEquals("0", badge.getText().toString());
        // One frame past the shield's length, so the second shield has lapsed and the player must
        // still be active after it.
        GameHost.frames(view, GameConfig.SHIELD_FRAMES + 1);
        assertTrue(player.state.active);
        shield.performClick(); // none left
        AppHost.idle(10);
        assertFalse(player.shielded);
        assertEquals("护盾消耗完,请购买", ShadowToast.getTextOfLatestToast());
    }
}
