/*
 * Checks the settings helpers that keep per-device values: GameStats's login time and sign-in
 * items, LoginStore's daily show-times reset, and UserPrefs's per-uid keys. Results arrive through
 * listener callbacks, so waits pump the main looper until an answer lands. The @Before method
 * clears the static caches, so each test starts with nothing cached.
 */
package com.ralrara.game.snake.helper.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    /**
     * One-slot box the callback writes into. Zero means no answer yet, so a real result of 0 would
     * look like a timeout.
     */
    private final long[] got = {0};

    @Before
    public void reset() {
        // Clears the static caches so a value left by an earlier test is not served as a cached
        // answer.
        GameStats.loginTime = -1;
        GameStats.insignItems = "";
        ResetTimeSync.lastResetTime = -1;
    }

    private long awaitLong() throws InterruptedException {
        // Waits up to 200 rounds of 10 ms, idling the main looper each round so callbacks posted
        // to it can run. It returns 0 if no answer came.
        for (int i = 0; i < 200 && got[0] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got[0];
    }

    private LongResultListener into() {
        // The slot is cleared before each request, so a previous answer cannot satisfy the next
        // wait.
        got[0] = 0;
        return new LongResultListener() {
            public void onResult(long result) { got[0] = result; }
        };
    }

    @Test
    public void loginTimeFallsBackThenReadsStoredThenServesCache() throws Exception {
        // With nothing cached and nothing stored, the request answers with its fallback value.
        GameStats.requestLoginTime(into());
        assertEquals(1477929600000L, awaitLong());

        GameStats.loginTime = -1;
        // The cache is cleared and a value is stored under the device id plus "resetlogintime", so
        // the next request must read the store instead of falling back.
        KeyValueStore.putValue(SkApplication.getInstance(), LoginStore.getRegisterDeviceId() + "resetlogintime", "1234");
        GameStats.requestLoginTime(into());
        assertEquals(1234L, awaitLong());

        GameStats.loginTime = 99;
        // A cached value other than -1 answers synchronously, so got[0] is checked without
        // waiting.
        GameStats.requestLoginTime(into());
        assertEquals("a cached value answers at once", 99L, got[0]);
    }

    @Test
    public void insignItemsStoredEmptyAreFetchedAgain() throws Exception {
        final String[] items = {null};
        StringResultListener listener = new StringResultListener() {
            public void onResult(String result) { items[0] = result; }
        };
        GameStats.requestInsignItems(listener);
        for (int i = 0; i < 200 && items[0] == null; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        // With nothing stored, the listener receives an empty string rather than null.
        assertEquals("", items[0]);
        GameStats.setInsignItems("1,0,1");
        items[0] = null;
        GameStats.requestInsignItems(listener);
        // Once a non-empty value has been set, the answer comes at once, with no looper pumping.
        assertEquals("1,0,1", items[0]);
    }

    @Test
    public void showTimesResetOnlyOnALaterDay() throws Exception {
        Context app = SkApplication.getInstance();
        UserInfo user = LoginStore.getUserInfo();
        user.register_device_id = "dev1";
        // One day in milliseconds: 86,400,000.
        long day = 24L * 3600 * 1000;
        user.register_time = 20000 * day;
        LoginStore.saveUserInfo(user);
        KeyValueStore.putValue(app, "dev1showtimes", "3");
        // The last reset is one hour before day 20000 begins in UTC. In UTC+8 that is 07:00 of the
        // same local day as the 08:00 registration, so the count must be kept.
        KeyValueStore.putValue(app, "dev1resetshowtime", String.valueOf(20000 * day - 3600 * 1000));
        LoginStore.checkShowTimesReset();
        // The fixed sleep gives any reset that would run in the background time to happen, so the
        // "kept" assertion is meaningful.
        Thread.sleep(100);
        assertEquals("same day (UTC+8): kept", "3", KeyValueStore.getValue(app, "dev1showtimes"));

        // A reset time two days before registration lies on an earlier day, so the count must drop
        // to "0" and the stored reset time must become the registration time.
        KeyValueStore.putValue(app, "dev1resetshowtime", String.valueOf(19998 * day));
        LoginStore.checkShowTimesReset();
        // Polls up to 100 rounds of 10 ms, because the reset is written in the background.
        for (int i = 0; i < 100 && !"0".equals(KeyValueStore.getValue(app, "dev1showtimes")); i++) Thread.sleep(10);
        assertEquals("0", KeyValueStore.getValue(app, "dev1showtimes"));
        assertEquals(String.valueOf(20000 * day), KeyValueStore.getValue(app, "dev1resetshowtime"));
    }

    @Test
    public void userPrefsKeepValuesApartPerUid() {
        UserInfo user = LoginStore.getUserInfo();
        user.uid = "7";
        LoginStore.saveUserInfo(user);
        UserPrefs.getInstance().putString("nick", "seven");
        assertEquals("seven", UserPrefs.getInstance().getString("nick"));
        user.uid = "8";
        LoginStore.saveUserInfo(user);
        // After switching to uid 8, the key written under uid 7 reads as empty, which shows the
        // values are kept apart per uid.
        assertEquals("", UserPrefs.getInstance().getString("nick"));
    }
}
