/*
 * Checks the lobby's back key with a panel open and with none. With a panel, back only hides it.
 * Without one, back shows the exit dialog: cancel keeps the lobby running, while sure finishes it,
 * kills the process and leaves the SDK signed out.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/**
 * Job 4: back in the lobby asks the SDK to exit, which asks "是否退出游戏？"; cancel stays, sure
 * quits. Back with a panel open only closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitJobTest {

    private static Dialog back(Activity lobby) {
        // Back is sent as the down and up pair a key press produces, and the 500 ms idle leaves
        // time for the dialog; dialogWith gives null when no shown dialog holds the question.
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle(500);
        return Lobby.dialogWith("是否退出游戏？");
    }

    @Test
    public void backAsksBeforeQuitting() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        Dialog dialog = back(lobby);
        assertNotNull(dialog);
        TextView cancel = (TextView) dialog.findViewById(R.id.dialog_exit_cancel_bt);
        assertEquals("", cancel.getText().toString()); // the SDK's listener leaves the labels empty: the hints show
        assertEquals("取消", cancel.getHint().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog; the lobby keeps running.
        assertFalse(lobby.isFinishing());

        lobby.findViewById(R.id.home_rule_bt).performClick();
        assertTrue(lobby.findViewById(R.id.activity_home_container_lay).isShown());
        // With the rules panel shown, back brings no exit dialog and hides the panel's container
        // instead.
        assertNull(back(lobby));
        assertFalse(lobby.findViewById(R.id.activity_home_container_lay).isShown());

        dialog = back(lobby);
        assertEquals("是否退出游戏？", ((TextView) dialog.findViewById(R.id.dialog_exit_content)).getText().toString());
        // The process must still be alive before the sure click, so the kill seen afterwards comes
        // from that click.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        TextView sure = (TextView) dialog.findViewById(R.id.dialog_exit_sure_bt);
        assertEquals("退出", sure.getHint().toString());
        sure.performClick();
        assertTrue(lobby.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SdkBridge.loggedIn);
    }
}
