/*
 * Walks the nickname editor in the profile panel from a visitor session. Each refused name leaves
 * an error text and the server's nickname unchanged. An accepted name is trimmed, saved, and shown
 * in the panel and, after closing it, in the lobby header.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16: the profile panel's nickname change. An empty name and a banned word are refused on the
 * phone with their messages (NameFilter holds the server's BAN_WORD_URL list); a good name, trimmed,
 * is saved on the server (UPDATE_INFO_URL) and shown in the panel and the lobby header.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void aNicknameIsCheckedThenSaved() throws Exception {
        final Activity lobby = AppHost.signedInLobby();
        String visitor = ((TextView) lobby.findViewById(R.id.home_user_name)).getText().toString();
        lobby.findViewById(R.id.home_user_icon).performClick();
        // The panel starts from the same name the header shows, with the visitor login type.
        assertEquals(visitor, ((TextView) lobby.findViewById(R.id.login_nick_tx)).getText().toString());
        assertEquals("游客登录", ((TextView) lobby.findViewById(R.id.login_type_tx)).getText().toString());
        lobby.findViewById(R.id.login_modify_nick_bt).performClick();
        EditText edit = (EditText) lobby.findViewById(R.id.modify_nick_edit_tx);
        final TextView error = (TextView) lobby.findViewById(R.id.modify_nick_error_description);

        edit.setText("");
        lobby.findViewById(R.id.modify_nick_confirm_bt).performClick();
        assertEquals("昵称不能为空", error.getText().toString());
        edit.setText("官方小蛇");
        lobby.findViewById(R.id.modify_nick_confirm_bt).performClick();
        assertEquals("昵称中有敏感词，请重新设置", error.getText().toString());
        // Both refusals happen on the phone, so the server still holds the visitor's original
        // nickname.
        assertTrue(Lobby.serverUser().contains("\"nickname\":\"" + visitor + "\""));

        edit.setText(" 小青蛇 ");
        lobby.findViewById(R.id.modify_nick_confirm_bt).performClick();
        // Waits until the panel's nick view can be found again after the save, then reads it.
        assertTrue(AppHost.until(() -> lobby.findViewById(R.id.login_nick_tx) != null));
        assertEquals("小青蛇", ((TextView) lobby.findViewById(R.id.login_nick_tx)).getText().toString());
        // The spaces around " 小青蛇 " are gone both on screen and in the server's JSON.
        assertTrue(Lobby.serverUser().contains("\"nickname\":\"小青蛇\""));
        lobby.findViewById(R.id.user_main_back_bt).performClick();
        assertFalse(lobby.findViewById(R.id.activity_home_container_lay).isShown());
        assertEquals("小青蛇", ((TextView) lobby.findViewById(R.id.home_user_name)).getText().toString());
    }
}
