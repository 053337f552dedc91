/*
 * Hosts one round of the snake game and its on-screen controls. onCreate links the surface view to
 * the roulette and info views, places the roulette and speed button by the left/right handedness
 * preference, starts a game only on a fresh create, and seeds a badge on the shield button from
 * LoginStore's shield count. The speed button is held through GameTouchListener and the shield
 * button goes through ShieldButtonListener; both reach snakeSurfaceView directly, and the shield
 * listener also calls updateShieldCount. Background music pauses in onPause and restarts in
 * onResume unless the round has ended.
 */
package com.ralrara.game.snake.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.readystatesoftware.viewbadger.BadgeView;
import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.helper.storage.PrefsHelper;
import com.ralrara.game.snake.module.audio.SoundManager;
import com.ralrara.game.snake.module.game.GameHelper;
import com.ralrara.game.snake.module.game.GameInfoView;
import com.ralrara.game.snake.module.game.RouletteView;
import com.ralrara.game.snake.module.game.SnakeSurfaceView;
import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.release.huawei.R;

public class GameActivity extends BaseActivity {

    /**
     * Set in onCreate to the newest instance, cleared when that instance is destroyed.
     */
    public static Activity currentActivity;
    private long lastBackPressTime = 0;

    /**
     * Package-private so GameTouchListener and ShieldButtonListener in this package can drive the
     * surface view without accessors.
     */
    SnakeSurfaceView snakeSurfaceView;
    GameInfoView gameInfoView;
    RouletteView rouletteView;
    ImageView speedUpButton;
    ImageView shieldButton;
    private BadgeView shieldBadge;
    private boolean resumePending = false;

    /**
     * Plays the start sound before the screen switch, so it is heard whichever context launches
     * the game.
     */
    public static void launch(Context context) {

        SoundManager.getInstance().playStart();
        context.startActivity(new Intent(context, GameActivity.class));

    }

    /**
     * Right-handed layout: roulette pinned bottom-right, speed button bottom-left with 30 dp
     * margins, the mirror of layoutLeftRoulette.
     */
    private void layoutRightRoulette() {

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RouletteView.viewWidth,
                RouletteView.viewHeight
        );

        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        rouletteView.setLayoutParams(lp);
        // centerX is in screen pixels: the view's left edge sits at screen width minus viewWidth,
        // and adding radius reaches the circle's center; with a 1080 px screen, viewWidth 400 and
        // radius 150 it is 1080 - 400 + 150 = 830.
        rouletteView.centerX = DimenUtil.getScreenWidth() - RouletteView.viewWidth + RouletteView.radius;

        RelativeLayout.LayoutParams speedLp = new RelativeLayout.LayoutParams(DimenUtil.dp2px(80.0F), DimenUtil.dp2px(80.0F));
        speedLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        speedLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        speedLp.leftMargin = DimenUtil.dp2px(30.0F);
        speedLp.bottomMargin = DimenUtil.dp2px(30.0F);

        speedUpButton.setLayoutParams(speedLp);

    }

    private void layoutLeftRoulette() {

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RouletteView.viewWidth,
                RouletteView.viewHeight
        );

        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        rouletteView.setLayoutParams(lp);
        // With the view against the left edge its left edge is 0, so the circle's center is just
        // radius in from it.
        rouletteView.centerX = RouletteView.radius;

        RelativeLayout.LayoutParams speedLp = new RelativeLayout.LayoutParams(DimenUtil.dp2px(80.0F), DimenUtil.dp2px(80.0F));
        speedLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        speedLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        speedLp.rightMargin = DimenUtil.dp2px(30.0F);
        speedLp.bottomMargin = DimenUtil.dp2px(30.0F);
        speedUpButton.setLayoutParams(speedLp);
    }

    private void setupButtonListeners() {

        speedUpButton.setOnTouchListener(new GameTouchListener(this));
        shieldButton.setOnClickListener(new ShieldButtonListener(this));

    }

    public void restartGame() {

        snakeSurfaceView.restartGame();
    }

    /**
     * Any count of zero or below shows as "0", e.g. 3 gives "3" and -1 gives "0"; the badge is
     * shown either way, so an empty stock stays visible.
     */
    public void updateShieldCount(int count) {

        if (count > 0) {

            shieldBadge.setText(count + "");

        } else {

            shieldBadge.setText("0");
        }

        shieldBadge.show();
    }

    public void resumeGame() {

        snakeSurfaceView.reviveGame();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms leave the game; lastBackPressTime starts at 0, so the first
        // press always just shows the toast. Presses at 10000 then 11500 give delta 1500 and exit;
        // at 10000 then 13000 the delta is 3000, which toasts again and restarts the window.
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastBackPressTime;
        if (delta > 2000) {
            ToastHelper.show("再按一次退出游戏");
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        snakeSurfaceView = findViewById(R.id.main_snake_surface_view);
        gameInfoView = findViewById(R.id.main_snake_game_info_view);
        rouletteView = findViewById(R.id.main_roulette_view);
        speedUpButton = findViewById(R.id.main_speedup_bt);
        shieldButton = findViewById(R.id.main_shield_bt);

        snakeSurfaceView.setRouletteView(rouletteView);
        snakeSurfaceView.setGameInfoView(gameInfoView);

        // This bottom-only placement is replaced a few steps later by layoutLeftRoulette or
        // layoutRightRoulette, which also set centerX.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RouletteView.viewWidth,
                RouletteView.viewHeight
        );

        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rouletteView.setLayoutParams(lp);

        setupButtonListeners();
        Log.i("999", "------->GameActivity onCreate : " + savedInstanceState);

        currentActivity = this;
        // Marks that the lobby has been left; HomeActivity.onResume sees false, turns it back to
        // true and reinitialises the network and banner ad.
        PrefsHelper.getInstance().putBoolean("ishome", false);
        // A missing preference counts as left-handed.
        if (GamePrefs.getInstance().getBoolean(GamePrefs.KEY_IS_OPERATE_LEFT, true)) {

            layoutLeftRoulette();
        } else {

            layoutRightRoulette();
        }


        // A recreated activity (non-null state) does not start another game.
        if (savedInstanceState == null) {
            GameHelper.startGame(300);
        }

        // shield set
        shieldBadge = new BadgeView(this, shieldButton);
        // The badge starts from the stored user's shield count; ShieldButtonListener lowers what
        // it shows as shields are used.
        UserInfo user = LoginStore.getUserInfo();
        updateShieldCount(user.shield);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentActivity == this) {
            currentActivity = null;
        }
        Log.i("999", "------->GameActivity onPause");
    }

    @Override
    protected void onPause() {
        // Music paused here is resumed in onResume only while the round has not ended.
        super.onPause();
        Log.i("999", "------->GameActivity onPause");
        SoundManager.getInstance().pauseBgm();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("999", "------->GameActivity onStart");

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("999", "------->GameActivity onResume");

        if (!snakeSurfaceView.isGameEnded()) {

            SoundManager.getInstance().playBgm();
        }

        if (resumePending) {
            SoundManager.getInstance().playBgm();
            resumeGame();
            resumePending = false;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.i("999", "------->GameActivity onStop");

    }

}
