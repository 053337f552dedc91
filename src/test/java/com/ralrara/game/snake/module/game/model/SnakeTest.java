/*
 * Unit tests for Snake movement, speed, growth, robot steering and the shield; update is given
 * null for the world. Positions are checked by counting frames at SPEED or FAST_SPEED. Eating is
 * checked against items in a GameWorld, and robots turn through seek.
 */
package com.ralrara.game.snake.module.game.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrara.game.snake.module.game.element.Item;

import org.junit.Test;

/** Movement, speed, eating and a robot's steering. */
public class SnakeTest {
    static Snake snake(boolean robot, float x, float y, float angle, int length) {
        return new Snake("s", null, robot, x, y, angle, length);
    }

    @Test
    public void movesAlongHeadingAtItsSpeedWithTheBodyFollowing() {
        Snake s = snake(false, 0, 0, 0, 5);
        // At heading 0, one frame moves the head SPEED along +x.
        s.update(null);
        assertEquals(GameConfig.SPEED, s.body.headX, 1e-6);
        s.direction.setAngle((float) (Math.PI / 2));
        s.speedUp(); // speed button held
        for (int i = 0; i < 10; i++) {
            s.update(null);
        }
        // After the turn to π/2, all ten frames run at FAST_SPEED along +y, so headY = 10 ×
        // FAST_SPEED.
        assertEquals(10 * GameConfig.FAST_SPEED, s.body.headY, 1e-5);
        for (int i = 1; i < 5; i++) {
            float[] a = s.body.segment(i - 1), b = s.body.segment(i);
            // Consecutive segments are never further apart than SPACING, apart from a small
            // tolerance.
            assertTrue(Math.hypot(a[0] - b[0], a[1] - b[1]) <= GameConfig.SPACING + 1e-5);
        }
        s.state.reset(); // let go
        assertEquals(GameConfig.SPEED, s.state.speed, 0);
        // A deactivated snake stays put through an update, and its speed resets to 0, not SPEED.
        s.deactivate();
        float y = s.body.headY;
        s.update(null);
        s.state.reset();
        assertEquals(y, s.body.headY, 0);
        assertEquals(0, s.state.speed, 0);
    }

    @Test
    public void growsOneSegmentAFrameForWhatItEats() {
        GameWorld world = new GameWorld();
        Snake s = snake(false, 1, 1, 0, 5);
        // The item at (1.02, 1) is within reach of the head at (1, 1) and is worth 2; the one at
        // (3, 3) is out of reach.
        world.foods.add(new Item(1.02f, 1, 0.03f, 2, 0));
        world.foods.add(new Item(3, 3, 0.03f, 1, 0));
        // One grow eats the near item (foods drop to 1) but adds only one segment (5 → 6). The
        // value of 2 is paid out one segment per frame, so two more grows reach only 7.
        s.body.grow(world);
        assertEquals(1, world.foods.size());
        assertEquals(6, s.getLength());
        s.body.grow(world);
        s.body.grow(world);
        assertEquals(7, s.getLength());
    }

    @Test
    public void robotTurnsTowardsFoodAndBackFromTheEdge() {
        GameWorld world = new GameWorld();
        world.foods.add(new Item(0, 0.5f, 0.03f, 1, 0));
        Snake r = snake(true, 0, 0, 0, 5);
        r.seek(world);
        // Food straight ahead along +y from heading 0 turns the robot one TURN step
        // counterclockwise.
        assertEquals(GameConfig.TURN, r.direction.angle, 1e-6);
        Snake edge = snake(true, GameWorld.halfWidth() - 0.5f, 0.1f, 0, 5);
        edge.seek(world);
        // Just above the axis, the centre lies down-left: the short way round is clockwise.
        assertEquals(-GameConfig.TURN, edge.direction.angle, 1e-6);
    }

    @Test
    public void shieldTurnsTheSnakeBackAtTheEdgeAndRunsOut() {
        // The head starts 0.001 inside the limit of half a segment from the edge, heading +x.
        Snake s = snake(false, GameWorld.halfWidth() - GameConfig.SEGMENT / 2 - 0.001f, 0, 0, 5);
        s.shielded = true;
        s.update(null);
        // A shielded snake at the edge is turned back (dx < 0) and kept inside.
        assertTrue(s.direction.dx < 0);
        assertTrue(GameWorld.inside(s.body.headX, s.body.headY, GameConfig.SEGMENT / 2));
        // SHIELD_FRAMES more updates use up the shield.
        for (int i = 0; i < GameConfig.SHIELD_FRAMES; i++) {
            s.update(null);
        }
        assertFalse(s.shielded);
    }
}
