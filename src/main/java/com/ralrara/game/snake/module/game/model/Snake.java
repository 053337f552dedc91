package com.ralrara.game.snake.module.game.model;

import android.graphics.Bitmap;

import com.ralrara.game.snake.module.game.bitmap.BitmapLoader;
import com.ralrara.game.snake.module.game.element.Item;
import com.ralrara.game.snake.module.game.element.ObstacleManager;
import com.ralrara.game.snake.module.game.scene.Sprite;
import com.ralrara.game.snake.module.game.skin.SkinInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * A snake: a chain of segments whose head moves along its heading at its speed, the rest
 * following at a fixed spacing. The player steers by the roulette; a robot steers itself.
 */
public class Snake {
    public final String name;
    public final SkinInfo skin;
    public final boolean robot;
    public final Body body = new Body();
    public final State state = new State();
    public final Direction direction = new Direction();
    /** Set by the shield button: no collision kills, and the world's edge turns the snake back. */
    public volatile boolean shielded;
    int shieldFrames;
    /** Frames since death, for a robot's respawn. */
    int deadFrames;
    private Object[] textures;
    private Object[] shieldTextures;

    public Snake(String name, SkinInfo skin, boolean robot, float x, float y, float angle, int length) {
        this.name = name;
        this.skin = skin;
        this.robot = robot;
        direction.setAngle(angle);
        body.place(x, y, length);
    }

    public int getLength() {
        return body.getLength();
    }

    /** One frame: the shield runs down, a robot turns from obstacles, then the snake moves. */
    public void update(ObstacleManager obstacles) {
        if (!state.active) {
            return;
        }
        if (shielded && ++shieldFrames > GameConfig.SHIELD_FRAMES) {
            shielded = false;
            shieldFrames = 0;
        }
        if (robot && obstacles != null) {
            float ax = body.headX + direction.dx * GameConfig.SIGHT / 2;
            float ay = body.headY + direction.dy * GameConfig.SIGHT / 2;
            Item o = obstacles.hit(ax, ay, GameConfig.SEGMENT);
            if (o != null) {
                turnAwayFrom(o.x, o.y);
            }
        }
        if (shielded) {
            float r = GameConfig.SEGMENT / 2;
            if (Math.abs(body.headX + direction.dx * state.speed) + r > GameWorld.halfWidth()) {
                direction.setAngle((float) Math.PI - direction.angle);
            }
            if (Math.abs(body.headY + direction.dy * state.speed) + r > GameWorld.halfHeight()) {
                direction.setAngle(-direction.angle);
            }
        }
        body.move(state.speed);
    }

    /**
     * A robot's choice of heading: back from the world's edge first, then away from a body
     * ahead, else towards the nearest food in sight; it turns at most GameConfig.TURN a frame.
     */
    public void seek(GameWorld world) {
        float hx = body.headX, hy = body.headY;
        if (!GameWorld.inside(hx + direction.dx * GameConfig.SIGHT, hy + direction.dy * GameConfig.SIGHT, 0)) {
            turnTo((float) Math.atan2(-hy, -hx));
            return;
        }
        float[] block = world.segmentAt(hx + direction.dx * GameConfig.SEGMENT * 2,
                hy + direction.dy * GameConfig.SEGMENT * 2, GameConfig.SEGMENT, this);
        if (block != null) {
            turnAwayFrom(block[0], block[1]);
            return;
        }
        Item food = world.nearestFood(hx, hy, GameConfig.SIGHT);
        if (food != null) {
            turnTo((float) Math.atan2(food.y - hy, food.x - hx));
        }
    }

    private void turnTo(float target) {
        double diff = Math.IEEEremainder(target - direction.angle, 2 * Math.PI);
        direction.setAngle(direction.angle + (float) Math.max(-GameConfig.TURN, Math.min(GameConfig.TURN, diff)));
    }

    private void turnAwayFrom(float x, float y) {
        float cross = direction.dx * (y - body.headY) - direction.dy * (x - body.headX);
        direction.setAngle(direction.angle + (cross > 0 ? -GameConfig.TURN : GameConfig.TURN));
    }

    /** The speed button's hold: the fast speed until state.reset(). */
    public void speedUp() {
        if (state.active) {
            state.speed = GameConfig.FAST_SPEED;
        }
    }

    /** Stops the snake where it is (game over); it is still drawn. */
    public void deactivate() {
        state.active = false;
        state.speed = 0;
    }

    public void die() {
        deactivate();
        state.dead = true;
        shielded = false;
        shieldFrames = 0;
        deadFrames = 0;
    }

    /** A dead robot comes back elsewhere, with a new length and no kills. */
    public void respawn(float x, float y, float angle, int length) {
        state.active = true;
        state.dead = false;
        state.speed = GameConfig.SPEED;
        state.killCount = 0;
        direction.setAngle(angle);
        body.place(x, y, length);
    }

    /** Living robots and the player, longest first. */
    public static ArrayList<Snake> rank(List<Snake> snakes) {
        ArrayList<Snake> ranked = new ArrayList<>();
        for (Snake s : snakes) {
            if (!s.state.dead || !s.robot) {
                ranked.add(s);
            }
        }
        Collections.sort(ranked, new Comparator<Snake>() {
            @Override
            public int compare(Snake a, Snake b) {
                return b.getLength() - a.getLength();
            }
        });
        return ranked;
    }

    /**
     * Body layers from tail to head, then the tail, the head and the name tag, in the skin's z
     * order; the shield set while shielded.
     */
    public void draw() {
        if (state.dead) {
            return;
        }
        Object[] tex;
        if (shielded) {
            tex = shieldTextures != null ? shieldTextures : (shieldTextures = skin.getShieldSkinTextures(name));
        } else {
            tex = textures != null ? textures : (textures = skin.getSkinTextures(name));
        }
        ArrayList<float[]> seg = body.segments;
        float size = GameConfig.SEGMENT;
        int last = seg.size() - 1;
        for (int i = last; i > 0; i--) {
            float[] c = seg.get(i), p = seg.get(i - 1);
            float angle = (float) Math.atan2(p[1] - c[1], p[0] - c[0]);
            Object layer = i == last && skin.tailRateW > 0 ? tex[2] : tex[3 + i % skin.bodyTypeCount];
            float w = i == last && skin.tailRateW > 0 ? size * skin.tailRateW : size;
            float h = i == last && skin.tailRateW > 0 ? size * skin.tailRateH : size;
            Sprite.draw(BitmapLoader.texture(layer), c[0], c[1], w, h, angle, 1);
        }
        float offset = skin.headOffset * size;
        Sprite.draw(BitmapLoader.texture(tex[1]), body.headX + direction.dx * offset, body.headY + direction.dy * offset,
                size * skin.headRateW, size * skin.headRateH, direction.angle, 1);
        Bitmap tag = (Bitmap) tex[0];
        float th = size * 0.9f;
        Sprite.draw(BitmapLoader.texture(tag), body.headX, body.headY + size * 1.3f,
                th * tag.getWidth() / tag.getHeight(), th, 0, 1);
    }

    /** The segments, head first. */
    public class Body {
        final ArrayList<float[]> segments = new ArrayList<>();
        public float headX;
        public float headY;
        /** Segments still to add, one a frame. */
        int growth;
        /** Length changed since CollisionHandler last reported it. */
        boolean changed;

        public int getLength() {
            return segments.size();
        }

        /** Segment i, counted from the head, as {x, y}. */
        public float[] segment(int i) {
            return segments.get(i);
        }

        float[] segmentAt(float x, float y, float r) {
            for (float[] p : segments) {
                float dx = p[0] - x, dy = p[1] - y;
                if (dx * dx + dy * dy < r * r) {
                    return p;
                }
            }
            return null;
        }

        /** Lays the segments out behind the head, against the heading. */
        void place(float x, float y, int length) {
            segments.clear();
            for (int i = 0; i < length; i++) {
                segments.add(new float[]{x - direction.dx * GameConfig.SPACING * i, y - direction.dy * GameConfig.SPACING * i});
            }
            headX = x;
            headY = y;
            growth = 0;
        }

        /** The head steps along the heading; each segment is pulled to the spacing behind the one before. */
        void move(float step) {
            float[] head = segments.get(0);
            head[0] += direction.dx * step;
            head[1] += direction.dy * step;
            for (int i = 1; i < segments.size(); i++) {
                float[] p = segments.get(i - 1), c = segments.get(i);
                float dx = c[0] - p[0], dy = c[1] - p[1];
                float d = (float) Math.sqrt(dx * dx + dy * dy);
                if (d > GameConfig.SPACING) {
                    c[0] = p[0] + dx * GameConfig.SPACING / d;
                    c[1] = p[1] + dy * GameConfig.SPACING / d;
                }
            }
            headX = head[0];
            headY = head[1];
        }

        /** Eats the food the head touches, and adds one owed segment at the tail. */
        public void grow(GameWorld world) {
            if (!state.active) {
                return;
            }
            Iterator<Item> it = world.foods.iterator();
            while (it.hasNext()) {
                Item f = it.next();
                float dx = f.x - headX, dy = f.y - headY, reach = GameConfig.SEGMENT / 2 + f.radius;
                if (dx * dx + dy * dy < reach * reach) {
                    it.remove();
                    growth += f.value;
                }
            }
            if (growth > 0) {
                float[] tail = segments.get(segments.size() - 1);
                segments.add(new float[]{tail[0], tail[1]});
                growth--;
                changed = true;
            }
        }
    }

    public static class State {
        public boolean active = true;
        public boolean dead;
        public float speed = GameConfig.SPEED;
        public int killCount;

        /** Back to the cruising speed when the speed button is let go. */
        public void reset() {
            if (active) {
                speed = GameConfig.SPEED;
            }
        }
    }

    /** Heading in radians, counter-clockwise from +x, with its unit vector. */
    public static class Direction {
        public float angle;
        public float dx = 1;
        public float dy;

        public void setAngle(float angle) {
            this.angle = angle;
            dx = (float) Math.cos(angle);
            dy = (float) Math.sin(angle);
        }
    }
}
