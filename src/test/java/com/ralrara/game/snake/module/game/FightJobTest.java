/*
 * Plays one seeded endless game through its combat rules by driving the renderer frame by frame.
 * The player is steered to the nearest food and grows from 5 to 6. A robot respawned across the
 * player's body then dies, counts as a kill and drops food, and the once-a-second rank refresh
 * leaves it out. Finally, steering into the nearest obstacle ends the game. Positions and headings
 * are taken from the snakes' own bodies, so the staging works wherever the seeded world places
 * them.
 */
package com.ralrara.game.snake.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.module.game.element.Item;
import com.ralrara.game.snake.module.game.model.GameConfig;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 11: the player steers to food and grows, a robot that runs into it dies into food and counts
 * a kill, the HUD rank drops the dead robot, and the player running into an obstacle ends the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class FightJobTest {
    @Test
    public void eatingGrowsKillsCountAndAnObstacleEndsTheGame() throws Exception {
        Activity lobby = GameHost.lobby();
        final GameActivity game = GameHost.play(lobby, R.id.home_endless_bt);
        SnakeSurfaceView view = GameHost.surface(game, 11);
        Snake player = view.player;
        GameHost.frames(view, 1);
        assertEquals("消灭：0", GameHost.text(game, R.id.snake_kill_tx));
        // The seed fixes the world, so a food is expected near the head; a null result would fail
        // at food.x.
        Item food = view.world.nearestFood(player.body.headX, player.body.headY, 10);
        assertTrue(GameHost.steerTo(view, food.x, food.y, () -> "长度：6".equals(GameHost.text(game, R.id.snake_length_tx))));

        // A robot heading down onto the player's body.
        Snake robot = view.snakeManager.snakes.get(0);
        // segment(3) returns a point on the player's body as {x, y}.
        float[] s = player.body.segment(3);
        // (-dy, dx) is the player's direction turned 90 degrees, so the robot's head sits 0.1 to
        // that side of the segment. The heading atan2(-dx, dy) is the vector (dy, -dx), the
        // opposite of that offset, so the robot points straight back at the body.
        robot.respawn(s[0] - 0.1f * player.direction.dy, s[1] + 0.1f * player.direction.dx,
                (float) Math.atan2(-player.direction.dx, player.direction.dy), 6);
        // Two frames are enough for a head only 0.1 away to reach the body.
        GameHost.frames(view, 2);
        assertTrue(robot.state.dead);
        assertEquals("消灭：1", GameHost.text(game, R.id.snake_kill_tx));
        boolean dropped = false;
        for (Item f : view.world.foods) {
            // A food of value 2 is taken as the one the dead robot dropped.
            dropped |= f.value == 2;
        }
        assertTrue(dropped);
        GameHost.frames(view, 60); // the HUD ranks once a second: the dead robot is left out
        ViewGroup rows = (ViewGroup) game.findViewById(R.id.game_rank_listview);
        // Starting at MAX_VALUE lets the first row pass. After that each row's length must not
        // exceed the row above, so rows run longest first.
        int longest = Integer.MAX_VALUE;
        for (int i = 0; i < rows.getChildCount(); i++) {
            String name = ((TextView) rows.getChildAt(i).findViewById(R.id.game_rank_item_name)).getText().toString();
            int length = Integer.parseInt(((TextView) rows.getChildAt(i).findViewById(R.id.game_rank_item_score)).getText().toString());
            assertNotEquals(robot.name, name);
            assertTrue(length <= longest);
            longest = length;
            // The player's name must appear on exactly the row whose 1-based position equals
            // GameHelper.rank.
            assertEquals(i + 1 == GameHelper.rank, name.equals(player.name));
        }

        Item block = null;
        for (Item o : view.world.obstacles) {
            // Chooses the obstacle nearest to the body point s by straight-line distance.
            if (block == null || Math.hypot(o.x - s[0], o.y - s[1]) < Math.hypot(block.x - s[0], block.y - s[1])) {
                block = o;
            }
        }
        // Steering stops once the game-over dialog is showing.
        assertTrue(GameHost.steerTo(view, block.x, block.y, () -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.game_over_view_length) != null));
        assertTrue(player.state.dead);
        // The head lies within half a segment of an obstacle, which ties the death to it.
        assertNotNull(view.world.obstacleAt(player.body.headX, player.body.headY, GameConfig.SEGMENT / 2));
        assertNotNull(AppHost.dialog().findViewById(R.id.game_over_view_content));
        float x = player.body.headX;
        GameHost.touch(game.findViewById(R.id.main_speedup_bt), MotionEvent.ACTION_DOWN, 1, 1); // too late to speed
        GameHost.frames(view, 5);
        // A tolerance of 0 demands that the head has not moved at all since death, despite the
        // held speed-up.
        assertEquals(x, player.body.headX, 0);
    }
}
