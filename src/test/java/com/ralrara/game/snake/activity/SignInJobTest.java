package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: with the server down the lobby offers a retry; the tap signs in and shows the player. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @Test
    public void serverDownThenRetrySignsInAndShowsThePlayer() throws Exception {
        AppHost.server();
        AppHost.stopServer();
        final Activity lobby;
        try {
            lobby = AppHost.launchToLobby(true);
            final TextView notice = (TextView) lobby.findViewById(R.id.activity_home_login_notice_text);
            assertTrue(AppHost.until(() -> "点击屏幕重新登入游戏".equals(notice.getText().toString())));
        } finally {
            AppHost.restartServer();
        }
        Thread.sleep(5100); // the SDK takes no second login until 5 whole seconds (wall clock) pass
        lobby.findViewById(R.id.activity_home_container_login).performClick();
        final TextView name = (TextView) lobby.findViewById(R.id.home_user_name);
        assertTrue(AppHost.until(() -> name.getText().length() > 0));
        assertTrue(name.getText().toString().startsWith("游客"));
        assertEquals("1000", ((TextView) lobby.findViewById(R.id.coin_coint_tx)).getText().toString());
        // A new player's 5 stamina plus the first day's refill of 12.
        assertEquals("17", ((TextView) lobby.findViewById(R.id.sprite_coint_tx)).getText().toString());
        assertTrue(AppHost.until(() -> ((GridView) lobby.findViewById(R.id.skin_list_view)).getCount() > 0));
    }
}
