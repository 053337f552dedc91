/*
 * Checks that SoundManager's effect and music calls follow the two GamePrefs toggles. The
 * singleton's private soundPool and bgmPlayer fields are read by reflection. The SoundPool shadow
 * records which resources were played, and a null bgmPlayer is taken to mean no music is playing.
 */
package com.ralrara.game.snake.module.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.release.huawei.R;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowMediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

    @Test
    public void effectsAndMusicObeyTheirToggles() throws Exception {
        // Gives every media source an empty MediaInfo, so the MediaPlayer shadow accepts the music
        // resource instead of rejecting unknown media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SoundManager sounds = SoundManager.getInstance();
        Field pool = SoundManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        SoundPool soundPool = (SoundPool) pool.get(sounds);
        Field bgm = SoundManager.class.getDeclaredField("bgmPlayer");
        bgm.setAccessible(true);

        // With both toggles off, the eat effect must not reach the pool and no music player may be
        // created.
        GamePrefs.getInstance().putBoolean(GamePrefs.KEY_GAME_VOICE, false);
        GamePrefs.getInstance().putBoolean(GamePrefs.KEY_GAME_BG_VOICE, false);
        sounds.playEat();
        sounds.playBgm();
        assertFalse(shadowOf(soundPool).wasResourcePlayed(R.raw.eat));
        assertTrue("no music while it is off", bgm.get(sounds) == null);

        // Turning both toggles on makes the same two calls play the effect and create the music
        // player.
        GamePrefs.getInstance().putBoolean(GamePrefs.KEY_GAME_VOICE, true);
        GamePrefs.getInstance().putBoolean(GamePrefs.KEY_GAME_BG_VOICE, true);
        sounds.playEat();
        sounds.playBgm();
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.eat));
        assertTrue(bgm.get(sounds) != null);
        // playEnd leaves the music player field null again.
        sounds.playEnd();
        assertTrue("game end stops the music", bgm.get(sounds) == null);
    }
}
