/*
 * Unit tests for CollisionHandler on a GameWorld holding one player and one robot, with the food
 * list emptied so that any food found later was dropped by a death. A listener records its calls
 * as text, so each test can check the exact order and number of kill, length and game-over events.
 * Each test places snake bodies by hand, calls check for one snake, then reads its state, kill
 * counts, dropped food or Snake.rank.
 */
package com.ralrara.game.snake.module.game.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrara.game.snake.module.game.GameEventListener;
import com.ralrara.game.snake.module.game.element.FoodManager;
import com.ralrara.game.snake.module.game.element.Item;
import com.ralrara.game.snake.module.game.skin.SkinInfo;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** Deaths, kills, dropped food, length reports and the rank order. */
public class CollisionHandlerTest {
    /**
     * Collects listener calls in order; every entry ends in a space except "over".
     */
    final StringBuilder events = new StringBuilder();
    GameWorld world;
    CollisionHandler handler;
    Snake player;
    Snake robot;

    @Before
    public void setUp() {
        world = new GameWorld();
        FoodManager foods = new FoodManager(world);
        // Cleared after FoodManager is built, so the food count afterwards is only what deaths
        // drop.
        world.foods.clear();
        handler = new CollisionHandler(world, foods, new GameEventListener() {
            public void onPlayerKilled() { events.append("kill "); }
            public void onSnakeChanged(Snake snake) { events.append("length ").append(snake.getLength()).append(' '); }
            public void onRankChanged(ArrayList<Snake> snakes) { }
            public void onGameOver(boolean win) { events.append("over"); }
        });
        SkinInfo skin = new SkinInfo(0, 1, new int[]{2}, 3, new int[]{2});
        // The player sits at the origin heading 0 with length 10, so its body trails back along
        // -x.
        player = new Snake("me", skin, false, 0, 0, 0, 10);
        // A robot lying across the x axis ahead of the player, heading down.
        robot = new Snake("bot", skin, true, 0.3f, 0.2f, (float) (-Math.PI / 2), 9);
        world.snakes.addAll(Arrays.asList(player, robot));
    }

    @Test
    public void playerRunningIntoARobotEndsTheGameUnlessShielded() {
        player.shielded = true;
        // Puts the player's head at (0.3, 0.25), on the robot that lies at (0.3, 0.2).
        player.body.place(0.3f, 0.25f, 10);
        // With the shield on, the same overlap leaves the player active and reports nothing.
        handler.check(player);
        assertTrue(player.state.active);
        player.shielded = false;
        // Unshielded at the same spot, the player dies, the game is over and the robot is credited
        // with the kill.
        handler.check(player);
        assertTrue(player.state.dead);
        assertEquals("over", events.toString());
        assertEquals(1, robot.state.killCount);
    }

    @Test
    public void robotRunningIntoThePlayerDiesIntoFoodAndCountsAKill() {
        // The robot's head is put at (-0.1, 0), on the player's body trailing from the origin.
        robot.body.place(-0.1f, 0, 9);
        handler.check(robot);
        assertTrue(robot.state.dead);
        assertEquals(1, player.state.killCount);
        assertEquals("kill ", events.toString());
        // The robot's death drops five food items, the first worth 2.
        assertEquals(5, world.foods.size());
        assertEquals(2, world.foods.get(0).value);
        // The dead robot is out of the game: no more collisions, not ranked.
        assertEquals(Arrays.asList(player), Snake.rank(world.snakes));
    }

    @Test
    public void worldEdgeAndObstaclesKill() {
        // Puts the robot's head exactly at the world's half width, its edge.
        robot.body.place(GameWorld.halfWidth(), 0, 9);
        handler.check(robot);
        assertTrue(robot.state.dead);
        world.snakes.remove(robot);
        // An obstacle of radius 0.1 at (0.05, 0) covers the player's head at the origin; this
        // death credits no kill but still ends the game.
        world.obstacles.add(new Item(0.05f, 0, 0.1f, 0, 0));
        handler.check(player);
        assertTrue(player.state.dead);
        assertEquals(0, player.state.killCount);
        assertEquals("over", events.toString());
    }

    @Test
    public void lengthChangesAreReportedOnceAndRankIsByLength() {
        world.foods.add(new Item(0, 0, 0.03f, 1, 0));
        world.snakes.remove(robot);
        player.body.grow(world);
        // The second check reports nothing, because the length has not changed since the first.
        handler.check(player);
        handler.check(player);
        assertEquals("length 11 ", events.toString());
        // Ranked by length, longest first: 20, then the player's 10, then the robot's 9.
        Snake longer = new Snake("long", null, true, 3, 3, 0, 20);
        assertEquals(Arrays.asList(longer, player, robot), Snake.rank(Arrays.asList(player, robot, longer)));
    }
}
