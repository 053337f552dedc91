/*
 * Signs in as a visitor before each test and records every callback as a string in got, so tests
 * wait on its size and then compare its contents. The skin test buys one skin twice and expects
 * one purchase and one refusal. It then checks the owned list and the server's coin balance, and
 * which skin SnakeFactory gives the player.
 */
package com.ralrara.game.snake.module.home;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.helper.config.ConfigInfo;
import com.ralrara.game.snake.helper.config.ConfigListener;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.game.model.SnakeFactory;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.callback.BuyCallback;
import com.ralrara.game.snake.module.net.remote.LoginApi;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Skin ownership, for a visitor signed in on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LobbyRulesTest {
    /**
     * Shared by the config, login and buy callbacks; the order of entries is checked after a wait.
     */
    private final List<String> got = new ArrayList<String>();

    /**
     * Waits until at least count callbacks have been recorded.
     */
    private void await(int count) throws Exception {
        assertTrue(AppHost.until(() -> got.size() >= count));
    }

    @Before
    public void signIn() throws Exception {
        AppHost.server();
        ConfigManager.getInstance().addConfigListener(new ConfigListener() {
            public void onConfigLoaded(String accessToken, ConfigInfo configInfo) { got.add("config"); }
            public void onMessage(String msg) { got.add(msg); }
        });
        // Set before visitorLogin, which then signs in with this result.
        SdkBridge.verifyResult = "sdk@huawei@rules";
        LoginApi.visitorLogin(new LoginListener() {
            public void onSuccess(UserInfo userInfo) { got.add("login"); }
            public void onFailure(String message) { got.add(message); }
        });
        // Waits for the two sign-in callbacks and clears them, so each test counts from zero.
        await(2);
        got.clear();
    }

    private BuyCallback buyCallback() {
        return new BuyCallback() {
            public void onSuccess() { got.add("bought"); }
            public void onFailure(String errMsg) { got.add(errMsg); }
        };
    }

    @Test
    public void aSkinIsOwnedOnceAndTheGameFallsBackToTheFirstOwned() throws Exception {
        // The config at index 2, which the owned list below shows as id 3.
        SkinConfig blue = ConfigManager.getInstance().getSkinConfigs().get(2);
        SkinManager skins = SkinManager.getInstance();
        skins.buySkin(blue, buyCallback());
        // Waits for the first purchase before the second, so the refusal comes after ownership is
        // recorded.
        await(1);
        skins.buySkin(blue, buyCallback());
        await(2);
        assertEquals(asList("bought", "已拥有该皮肤"), got);
        assertEquals(asList(3), skins.ownedSkinIds);
        // Only the first purchase is charged: 1000 - 800 = 200.
        assertEquals(1000 - 800, ServerAsk.user().get("coin").getAsInt());
        // With no skin in use, the player gets the head of the first owned skin, skin 3.
        assertEquals("none in use: the first owned", R.drawable.skin_3_head, SnakeFactory.create("me", 5).skin.head_id);
        // Marks the config at index 17 as in use although it is not owned; the player then draws
        // skin 18.
        ConfigManager.getInstance().getSkinConfigs().get(17).setSkinUsed(true);
        assertEquals("in use yet not owned: the game still draws the skin in use",
                R.drawable.skin_18_head, SnakeFactory.create("me", 5).skin.head_id);
    }
}
