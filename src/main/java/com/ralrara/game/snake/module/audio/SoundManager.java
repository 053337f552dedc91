/*
 * Plays the game's sound effects and looping background music, each only when its preference is
 * on, checked at call time. One lazily built instance loads six short clips into a SoundPool and
 * keeps their sample ids by string key. Background music uses one MediaPlayer guarded by the
 * instance lock: playBgm creates or resumes it, pauseBgm pauses it, and stopBgm releases it so the
 * next playBgm builds a new one.
 */
package com.ralrara.game.snake.module.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.release.huawei.R;

import java.util.HashMap;

public class SoundManager {
    private static SoundManager instance;
    /**
     * Up to 1000 streams can mix at once on the music stream. The third argument is SoundPool's
     * sample-rate-converter quality value.
     */
    private SoundPool soundPool = new SoundPool(1000, AudioManager.STREAM_MUSIC, 10);
    private HashMap<String, Integer> soundIds = new HashMap<>();
    private MediaPlayer bgmPlayer;

    /**
     * SoundPool loads clips asynchronously, so an effect played before its clip has finished
     * loading may make no sound.
     */
    private SoundManager() {
        SkApplication app = SkApplication.getInstance();
        soundIds.put("START", soundPool.load(app, R.raw.start, 0));
        soundIds.put("EAT", soundPool.load(app, R.raw.eat, 0));
        soundIds.put("JEWEL", soundPool.load(app, R.raw.jewel, 0));
        soundIds.put("KILLING", soundPool.load(app, R.raw.killing, 0));
        soundIds.put("END", soundPool.load(app, R.raw.end, 0));
        soundIds.put("SHIELD", soundPool.load(app, R.raw.shield, 0));
    }

    /**
     * Builds the instance on the first call. The inner check stops two threads that both saw null
     * from each building a pool.
     */
    public static SoundManager getInstance() {
        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null) {
                    instance = new SoundManager();
                }
            }
        }
        return instance;
    }

    public void playBgm() {
        synchronized (this) {
            // The music preference defaults to on when it has never been set. When it is off
            // nothing happens, and a paused player stays paused.
            boolean bgIsChecked = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_BG_VOICE,true);
            if(bgIsChecked) {
                if (bgmPlayer != null) {
                    bgmPlayer.start();
                }else {
                    // MediaPlayer.create returns null when the resource can't be prepared. The
                    // field then stays null, and the next call tries again.
                    bgmPlayer = MediaPlayer.create(SkApplication.getInstance(), R.raw.bg);
                    if (bgmPlayer != null) {
                        bgmPlayer.setLooping(true);
                        bgmPlayer.start();
                    }
                }
            }
        }
    }

    public void pauseBgm() {
        synchronized (this) {
            if (bgmPlayer != null) {
                bgmPlayer.pause();
            }
        }
    }

    public void stopBgm() {
        synchronized (this) {
            try {
                if (bgmPlayer != null) {
                    bgmPlayer.stop();
                    bgmPlayer.release();
                }
                // Dropping the reference makes the next playBgm build a new looping player. If
                // stop or release throws, this line is skipped and the old reference is kept.
                bgmPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The arguments are left and right volume 1, priority 1, loop 0 (play once) and rate 1. The
     * effect preference defaults to on.
     */
    public void playStart() {
        boolean voiceIsChecked = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE,true);
        if(voiceIsChecked)
            soundPool.play(soundIds.get("START"), 1, 1, 1, 0, 1);
    }

    public void playEat() {
        boolean voiceIsChecked = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE,true);
        if(voiceIsChecked)
            soundPool.play(soundIds.get("EAT"), 1, 1, 1, 0, 1);
    }

    public void playJewel() {
        boolean voiceIsChecked = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE,true);
        if(voiceIsChecked)
            soundPool.play(soundIds.get("JEWEL"), 1, 1, 1, 0, 1);
    }

    public void playKilling() {
        boolean voiceIsChecked = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE,true);
        if(voiceIsChecked)
            soundPool.play(soundIds.get("KILLING"), 1, 1, 1, 0, 1);
    }
    public void playShield() {
        boolean voiceIsChecked = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE,true);
        if(voiceIsChecked)
            soundPool.play(soundIds.get("SHIELD"), 1, 1, 1, 0, 1);
    }
    public void playEnd() {
    	 boolean voiceIsChecked = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE,true);
        if(voiceIsChecked)
            soundPool.play(soundIds.get("END"), 1, 1, 1, 0, 1);
        // The music stops even when the effect preference blocked the end sound.
        stopBgm();
    }


}
