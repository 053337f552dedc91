package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 3: a login of the same account elsewhere makes the lobby's session stale; its next request
 * is answered 401 → sid_error → toast and a new visitor login, after which requests pass again.
 */
@RunWith(RobolectricTestRunner.class)
public class KickedSessionJobTest {

    @Test
    public void aStaleSessionIsToldAndLoggedInAgain() throws Exception {
        final Activity lobby = AppHost.signedInLobby();
        String before = LoginStore.getSid();
        // A valid session: the rank list loads, nobody is kicked.
        Lobby.post("admin/user!updateScore.action", Lobby.session() + "&kill=2&length=30&game_mode=1");
        lobby.findViewById(R.id.home_rank_bt).performClick();
        final ListView list = (ListView) lobby.findViewById(R.id.rank_view_listview);
        assertTrue(AppHost.until(() -> list.getCount() == 1));
        assertFalse("您已经被挤下线".equals(ShadowToast.getTextOfLatestToast()));
        lobby.findViewById(R.id.rank_view_back).performClick();

        // The same device logs in elsewhere: the lobby's sid goes stale.
        Lobby.post("admin/user!visitorLogin.action", "device_id=" + LoginStore.getRegisterDeviceId());
        lobby.findViewById(R.id.home_rank_bt).performClick();
        assertTrue(AppHost.until(() -> "您已经被挤下线".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHost.until(() -> !LoginStore.getSid().equals(before)
                && !lobby.findViewById(R.id.activity_home_container_lay).isShown()));
        assertFalse(lobby.isFinishing());
        assertTrue(((TextView) lobby.findViewById(R.id.home_user_name)).getText().toString().startsWith("游客"));
        // The new session is the server's: the rank list loads with it.
        assertTrue(Lobby.serverUser().contains("\"code\":200"));
        lobby.findViewById(R.id.home_rank_bt).performClick();
        final ListView again = (ListView) lobby.findViewById(R.id.rank_view_listview);
        assertTrue(AppHost.until(() -> again.getCount() == 1));
        assertNotEquals(before, LoginStore.getSid());
    }
}
