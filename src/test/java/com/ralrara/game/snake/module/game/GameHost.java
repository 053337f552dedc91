package com.ralrara.game.snake.module.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.module.game.model.GameWorld;
import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.release.huawei.R;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The game screen's host under Robolectric: enters a game from a lobby mode button, and stands in
 * for the GL thread (surface created and sized, then frames) and for the user's fingers.
 */
final class GameHost {

    /** The signed-in lobby, with the host's queue of started activities (permission requests) emptied. */
    static Activity lobby() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return lobby;
    }

    /**
     * Taps the mode button; a new player is first offered the free first skin, which is bought,
     * then the button is tapped again. Returns the started game screen.
     */
    static GameActivity play(Activity lobby, int button) throws Exception {
        lobby.findViewById(button).performClick();
        AppHost.idle(100);
        Dialog prompt = AppHost.dialog();
        if (prompt != null && prompt.findViewById(R.id.gift_confirm_btn) != null) {
            prompt.findViewById(R.id.gift_confirm_btn).performClick();
            if (!AppHost.until(() -> "恭喜你购买成功！".equals(ShadowToast.getTextOfLatestToast()))) {
                throw new IllegalStateException("skin not bought");
            }
            lobby.findViewById(button).performClick();
        }
        AppHost.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return (GameActivity) AppHost.next();
    }

    /** The GL thread's start: a fixed world (seeded), the surface created and sized to the screen. */
    static SnakeSurfaceView surface(Activity game, long seed) {
        GameWorld.random.setSeed(seed);
        SnakeSurfaceView view = (SnakeSurfaceView) game.findViewById(R.id.main_snake_surface_view);
        view.renderer.onSurfaceCreated(null, null);
        view.renderer.onSurfaceChanged(null, DimenUtil.getScreenWidth(), DimenUtil.getScreenHeight());
        return view;
    }

    /** Draws n frames, then lets the HUD's posted updates run. */
    static void frames(SnakeSurfaceView view, int n) {
        for (int i = 0; i < n; i++) {
            view.renderer.onDrawFrame(null);
        }
        AppHost.idle(20);
    }

    /** Pushes the left-hand roulette towards (x, y) in the world and draws frames until done holds. */
    static boolean steerTo(SnakeSurfaceView view, float x, float y, Callable<Boolean> done) throws Exception {
        double a = Math.atan2(y - view.player.body.headY, x - view.player.body.headX);
        float cx = RouletteView.radius, cy = DimenUtil.getScreenHeight() - RouletteView.radius;
        touch(view, MotionEvent.ACTION_MOVE, cx + (float) (50 * Math.cos(a)), cy - (float) (50 * Math.sin(a)));
        for (int i = 0; i < 1000 && !done.call(); i++) {
            frames(view, 1);
        }
        return done.call();
    }

    /** A finger event at screen point (x, y) on the view. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
