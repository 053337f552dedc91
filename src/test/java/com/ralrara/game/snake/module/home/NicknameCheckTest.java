/*
 * Signs in a visitor, then submits a nickname in a NicknameModifyView and waits for the server's
 * answer to fill the error text. The stored nickname must still be the one from login, and
 * appending a character must clear the error.
 */
package com.ralrara.game.snake.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.remote.LoginApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The nickname editor when the phone's ban list is not loaded: the server's refusal shows under the
 * field and the name stays; editing the name clears the message.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameCheckTest {

    @Test
    public void theServersRefusalShowsUntilTheNameIsEdited() throws Exception {
        AppHost.server();
        SdkBridge.verifyResult = "sdk@huawei@nick-phone";
        // Holds the nickname on success or the message on failure, so the wait ends either way.
        final String[] name = {null};
        LoginApi.visitorLogin(new LoginListener() {
            public void onSuccess(UserInfo user) { name[0] = user.nickname; }
            public void onFailure(String message) { name[0] = message; }
        });
        assertTrue(AppHost.until(() -> name[0] != null));

        // A plain Activity gives the view a context to be built in.
        Activity activity = Robolectric.setupActivity(Activity.class);
        NicknameModifyView view = new NicknameModifyView(activity);
        view.nickEdit.setText("客服小蛇");
        view.findViewById(com.ralrara.game.snake.release.huawei.R.id.modify_nick_confirm_bt).performClick();
        final TextView error = view.errorText;
        assertTrue(AppHost.until(() -> error.getText().length() > 0));
        assertEquals("昵称含有敏感词", error.getText().toString());
        // The refused name is not stored: the user info still holds the nickname from login.
        assertEquals(name[0], LoginStore.getUserInfo().nickname);

        // Any edit to the field empties the error text.
        view.nickEdit.append("2");
        assertEquals("", error.getText().toString());
    }
}
