/*
 * Tests InSignView's hourly sign-in panel, opened inside a bare Robolectric activity after
 * GameStats' login time and stored record are set. The @Before marks the stored user as registered
 * now and opens the panel with an empty record, so each test starts with a player who has just
 * logged in. The tests then read and set package-private fields of the view and call its callback
 * classes (SignItemClickListener, SignCountdownCallback, CountdownRunnable) directly.
 */
package com.ralrara.game.snake.module.home.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.helper.settings.GameStats;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hourly sign-in's slots, the slots opened by time since login, the countdown, the day reset. */
@RunWith(RobolectricTestRunner.class)
public class SignRulesTest {
    /**
     * Milliseconds in a minute and in a day, used to place the login time relative to serverTime.
     */
    private static final long MIN = 60 * 1000L, DAY = 24 * 60 * MIN;
    private InSignView view;

    /** Opens the panel as the player who logged in at login, with the record stored (null: as is). */
    private void open(long login, String record) throws Exception {
        // Login time and record are stored before the view is built, since the view reads them as
        // it opens.
        GameStats.setLoginTime(login);
        if (record != null) GameStats.setInsignItems(record);
        Thread.sleep(100);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        view = new InSignView(host);
        host.setContentView(view);
        // The adapter is set only after the panel finishes loading, so the test waits for it.
        assertTrue(AppHost.until(() -> view.signList.getAdapter() != null));
    }

    @Before
    public void open() throws Exception {
        UserInfo user = LoginStore.getUserInfo();
        // register_time serves as the login time here and as the base for the day-reset test.
        user.register_time = System.currentTimeMillis();
        LoginStore.saveUserInfo(user);
        open(user.register_time, "");
    }

    @Test
    public void slotsComeInPairsOfCoinsAndTheSecondOfEachNeedsTheAd() {
        // Slots come in pairs with equal coins that rise by 50 per pair: pair 11 (slots 22 and 23)
        // gives 100 + 11 × 50 = 650.
        assertEquals(100, view.slotCoins[0]);
        assertEquals(100, view.slotCoins[1]);
        assertEquals(150, view.slotCoins[2]);
        assertEquals(650, view.slotCoins[23]);
        assertEquals(12, view.timeSlots.size());
        // Twelve entries: slots 1 and 23 are among them and slot 0 is not.
        assertTrue(view.timeSlots.contains("1") && view.timeSlots.contains("23") && !view.timeSlots.contains("0"));
        // "00|" records slot 0 as signed; tapping it again leaves the record as it is and starts
        // no activity.
        view.signRecord = new StringBuffer("00|");
        new SignItemClickListener(view.signAdapter, 0).onClick(null); // signed already: nothing
        assertEquals("00|", view.signRecord.toString());
        assertNull(AppHost.next());
    }

    @Test
    public void twoMoreSlotsOpenAtEachStepSinceLogin() {
        // Each entry pairs minutes since login with the slots open; for example, 5 minutes opens 4
        // and 30 minutes opens 8, while a login 3 minutes in the future still opens 2.
        long[] minutes = {-3, 4, 5, 29, 30, 90, 479, 480};
        int[] open = {2, 2, 4, 6, 8, 10, 22, 24};
        view.serverTime = 1000 * DAY;
        for (int i = 0; i < minutes.length; i++) {
            // onResult takes the login time, so it gets serverTime minus the minutes.
            new SignCountdownCallback(view).onResult(view.serverTime - minutes[i] * MIN);
            assertEquals(minutes[i] + " min", open[i], view.targetCount);
        }
    }

    @Test
    public void theCountdownRunsToTheNextStepThenOpensTwoSlots() {
        view.targetCount = 2;
        view.serverTime = 1000 * DAY;
        // The login was 450 s ago and the next step is at 600 s, so the title shows 150 s as 2 min
        // 30 s.
        new CountdownRunnable(new TimeCallback(new SignTimeSyncTask(view)), view.serverTime - 450 * 1000).run();
        AppHost.idle(1);
        assertEquals("距离下次签到剩余:2分30秒", view.titleView.getText().toString());
        // 151 s later the step has passed: the title goes back to its default text and targetCount
        // rises from 2 to 4.
        AppHost.idle(151 * 1000);
        assertEquals("每天可在线签到24次,每次可连签2次哦!", view.titleView.getText().toString());
        assertEquals(4, view.targetCount);

        // Cleared so the assertion below shows whether this run started a new timer.
        view.countDownTimer = null;
        new CountdownRunnable(new TimeCallback(new SignTimeSyncTask(view)), view.serverTime - 480 * MIN).run();
        // 480 minutes is the point where all 24 slots are open, so no countdown is started.
        assertNull("after 8 hours no countdown", view.countDownTimer);
    }

    @Test
    public void aNewDayClearsTheRecordWhileTheSameDayKeepsIt() throws Exception {
        long login = LoginStore.getUserInfo().register_time;
        open(login, "00|01|");
        assertEquals("00|01|", view.signRecord.toString());
        // A login time one day earlier counts as a new day: the record is cleared and only 2 slots
        // are open.
        open(login - DAY, "00|01|");
        assertEquals("", view.signRecord.toString());
        assertEquals(2, view.targetCount);
        // A null record keeps what was stored, which shows that the cleared record was written
        // back.
        open(login, null);
        assertEquals("the cleared record was stored", "", view.signRecord.toString());
    }
}
