package com.ralrara.game.snake.module.game.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralrara.game.snake.AppHost;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * NameFilter's list across starts: the stored list is in force before the server answers; a newer
 * version replaces it (and is stored); an answer saying the list is current keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class NameFilterTest {

    @Test
    public void theStoredListHoldsUntilANewerVersionReplacesIt() throws Exception {
        AppHost.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("json_store", Context.MODE_PRIVATE).edit()
                .putString("ban_word.a", "{\"ban_word_version\":0,\"ban_word\":[\"坏蛋\"]}").commit();
        final NameFilter filter = NameFilter.getInstance();
        assertFalse(filter.isValid("大坏蛋"));
        assertTrue(filter.isValid("官方蛇"));

        filter.load();
        assertTrue(AppHost.until(() -> !filter.isValid("官方蛇")));
        assertTrue(filter.isValid("大坏蛋"));
        assertTrue(filter.loadJson().contains("\"ban_word_version\":1"));

        filter.onBanWords(1, new ArrayList<String>());
        assertFalse(filter.isValid("官方蛇"));
    }
}
