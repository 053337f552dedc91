/*
 * Chooses the right-hand control layout in the settings dialog, then starts an endless game and
 * checks that the roulette is aligned right and the speed button left. Touch events at the
 * roulette's centre steer the player. The head position after counted frames shows that the
 * heading is kept after release and that extra distance is covered while the speed button is held.
 * Finally it checks that the camera sits on the head and that one back press only warns.
 */
package com.ralrara.game.snake.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.module.game.util.GLMatrix;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 10: controls on the side chosen in settings; the roulette turns the snake, the speed button's hold speeds it, the camera follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class SteerJobTest {

    @Test
    public void rouletteSteersAndSpeedButtonSpeedsUpOnTheRightHandLayout() throws Exception {
        Activity lobby = GameHost.lobby();
        lobby.findViewById(R.id.home_setting_bt).performClick();
        AppHost.idle(100);
        Dialog settings = AppHost.dialog();
        // Picks the right-hand layout before the dialog is closed and the game starts, so the game
        // reads the new choice.
        settings.findViewById(R.id.operate_pref_right_image).performClick();
        settings.findViewById(R.id.setting_close_bt).performClick();
        GameActivity game = GameHost.play(lobby, R.id.home_endless_bt);

        RouletteView roulette = (RouletteView) game.findViewById(R.id.main_roulette_view);
        View speed = game.findViewById(R.id.main_speedup_bt);
        // getRules is indexed by the rule constant, and RelativeLayout.TRUE at an index means that
        // rule is set.
        int[] rouletteRules = ((RelativeLayout.LayoutParams) roulette.getLayoutParams()).getRules();
        int[] speedRules = ((RelativeLayout.LayoutParams) speed.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rouletteRules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, speedRules[RelativeLayout.ALIGN_PARENT_LEFT]);
        // cy is one radius above the screen bottom and cx one radius from the right edge (asserted
        // below), so the touch lands on the roulette's centre.
        float cx = roulette.getCenterX(), cy = DimenUtil.getScreenHeight() - RouletteView.radius;
        assertEquals(DimenUtil.getScreenWidth() - RouletteView.radius, cx, 0);

        SnakeSurfaceView view = GameHost.surface(game, 10);
        Snake player = view.player;
        GameHost.touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        // A drag of 40 px up the screen gives world heading +y: after 10 frames headY has grown by
        // 10 × SPEED and headX is unchanged.
        GameHost.touch(view, MotionEvent.ACTION_MOVE, cx, cy - 40); // pushed straight up
        GameHost.touch(view, MotionEvent.ACTION_UP, cx, cy - 40); // let go: the heading stays
        float x = player.body.headX, y = player.body.headY;
        GameHost.frames(view, 10);
        assertEquals(x, player.body.headX, 1e-4);
        assertEquals(y + 10 * GameConfig.SPEED, player.body.headY, 1e-4);

        // Touches the speed button inside its own bounds at (1, 1); holding it is what speeds the
        // snake up.
        GameHost.touch(speed, MotionEvent.ACTION_DOWN, 1, 1);
        GameHost.frames(view, 10);
        // The ten held frames add 10 × FAST_SPEED on top of the earlier 10 × SPEED.
        assertEquals(y + 10 * GameConfig.SPEED + 10 * GameConfig.FAST_SPEED, player.body.headY, 1e-4);
        GameHost.touch(speed, MotionEvent.ACTION_UP, 1, 1);
        // Once the button is released, the speed goes back to exactly SPEED.
        assertEquals(GameConfig.SPEED, player.state.speed, 0);
        assertEquals(player.body.headX, GLMatrix.cameraX, 1e-4); // the camera looks at the head
        assertEquals(player.body.headY, GLMatrix.cameraY, 1e-4);

        game.onBackPressed(); // one press only warns
        AppHost.idle(10);
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
    }
}
