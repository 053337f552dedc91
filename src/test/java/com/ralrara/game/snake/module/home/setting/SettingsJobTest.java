/*
 * Checks the settings panel from a signed-in lobby. The test turns off music and effects and picks
 * the right-hand control, reopens the panel to read the stored choices, and launches GameActivity
 * to check the roulette's side and the silence. It then tries the account button as a visitor and
 * as login type 2. The helpers find the SettingsView by climbing up from its close button in the
 * shown dialog, read the resource id each icon's drawable was created from, and read
 * SoundManager's private fields by reflection.
 */
package com.ralrara.game.snake.module.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.activity.GameActivity;
import com.ralrara.game.snake.module.audio.SoundManager;
import com.ralrara.game.snake.module.home.ServerAsk;
import com.ralrara.game.snake.module.net.ApiUrls;
import com.ralrara.game.snake.release.huawei.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Job 23: music and effects off and the right-hand control in the settings panel; the game then
 * plays no sound and puts the roulette on the right. The account row: a visitor's profile, or the
 * logout (LOGOUT_URL) that ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Climbs the parents of the close button until it reaches the SettingsView that holds it.
     */
    private static SettingsView open(Activity lobby) {
        lobby.findViewById(R.id.home_setting_bt).performClick();
        View view = AppHost.dialog().findViewById(R.id.setting_close_bt);
        while (!(view instanceof SettingsView)) view = (View) view.getParent();
        return (SettingsView) view;
    }

    private static int icon(SettingsView panel, int id) {
        // Uses the Robolectric shadow of the drawable to get the resource id it was created from,
        // which tells choose_icon from unchoose_icon.
        return shadowOf(((ImageView) panel.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void soundsOffAndRightHandControlReachTheGameThenLogout() throws Exception {
        // Gives every media source an empty MediaInfo so ShadowMediaPlayer can prepare the app's
        // players.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Activity lobby = AppHost.signedInLobby();
        SettingsView panel = open(lobby);
        // By default the left-hand control is chosen.
        assertEquals(R.drawable.choose_icon, icon(panel, R.id.operate_pref_left_image));
        panel.findViewById(R.id.setting_bg_voice_bt).performClick();
        panel.findViewById(R.id.setting_game_voice_bt).performClick();
        panel.findViewById(R.id.operate_pref_right_image).performClick();
        panel.findViewById(R.id.setting_close_bt).performClick();

        panel = open(lobby); // shows what was stored
        assertEquals(R.drawable.unchoose_icon, icon(panel, R.id.setting_bg_voice_bt));
        assertEquals(R.drawable.unchoose_icon, icon(panel, R.id.setting_game_voice_bt));
        assertEquals(R.drawable.unchoose_icon, icon(panel, R.id.operate_pref_left_image));
        assertEquals(R.drawable.choose_icon, icon(panel, R.id.operate_pref_right_image));
        panel.findViewById(R.id.setting_close_bt).performClick();

        GameActivity.launch(lobby); // as the mode buttons start the game
        Activity game = AppHost.next();
        RelativeLayout.LayoutParams roulette = (RelativeLayout.LayoutParams) game.findViewById(R.id.main_roulette_view).getLayoutParams();
        // getRule returns 0 when a rule is unset, so a nonzero value means the roulette is aligned
        // to the right edge.
        assertNotEquals(0, roulette.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        SoundManager sounds = SoundManager.getInstance();
        // The start sound is never played through the pool, and the music player is never created.
        assertFalse(shadowOf((SoundPool) field(sounds, "soundPool")).wasResourcePlayed(R.raw.start));
        assertNull("no music", field(sounds, "bgmPlayer"));
        // Finishing the game brings the lobby back for the account checks that follow.
        game.finish();

        // The account row shows a visitor the profile; an account bound by QQ or WeChat (login
        // type 2, as that login stores it) is logged out there.
        open(lobby).findViewById(R.id.setting_account_bt).performClick();
        // A visitor gets no dialog; the lobby's profile nickname is shown instead.
        assertNull(AppHost.dialog());
        assertTrue(lobby.findViewById(R.id.login_nick_tx).isShown());
        // commit writes synchronously, so the next tap already reads login type 2.
        lobby.getSharedPreferences("login_user", 0).edit().putInt("login_type", 2).commit();
        open(lobby).findViewById(R.id.setting_account_bt).performClick();
        assertTrue(AppHost.until(() -> AppHost.dialog() == null));
        // The uid and sid are still in LoginStore, but the server answers 401 for them now that
        // the session has ended.
        assertEquals(401, ServerAsk.post(ApiUrls.USER_INFO_URL, "").get("code").getAsInt());
    }
}
