/*
 * Starts GameServerStub once for the class and points the app at it through the snake.server.url
 * system property, then stops it when the class ends. Each callback appends a word to got, and
 * await polls for a given count while running main-looper tasks. The first test runs in a fixed
 * order that each step needs: the config loads, a visitor logs in, skin 2 is bought, the skins
 * load from the server, and the owned ids are synced. The second test waits for the ban-word list
 * to arrive before checking names.
 */
package com.ralrara.game.snake.module.net;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.server.GameServerStub;
import com.ralrara.game.snake.helper.config.ConfigInfo;
import com.ralrara.game.snake.helper.config.ConfigListener;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.game.filter.NameFilter;
import com.ralrara.game.snake.module.home.skin.SkinListCallback;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.callback.BuyCallback;
import com.ralrara.game.snake.module.net.remote.LoginApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The config, owned skins and ban words as the app loads them from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetStoresTest {
    private static GameServerStub server;
    /**
     * Callback results in arrival order; the last assertion of the first test compares the whole
     * list.
     */
    private final List<String> got = new ArrayList<String>();

    @BeforeClass
    public static void start() {
        server = GameServerStub.start(0);
        System.setProperty("snake.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Tries up to 500 × 10 ms and idles the main looper each time so posted callbacks run; the
     * count must then be exact, so an extra callback also fails.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && got.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, got.size());
    }

    @Test
    public void configIsStoredAndOwnedSkinsMapToIt() throws Exception {
        ConfigManager configs = ConfigManager.getInstance();
        configs.addConfigListener(new ConfigListener() {
            public void onConfigLoaded(String accessToken, ConfigInfo configInfo) { got.add("config"); }
            public void onMessage(String msg) { got.add(msg); }
        });
        await(1);
        // Ids up to 18 are unlocked and 19 is not, matching the 18 skins in the stored config
        // JSON.
        assertTrue(configs.isUnlocked(18));
        assertFalse(configs.isUnlocked(19));
        assertEquals(18, new Gson().fromJson(configs.loadJson(), ConfigInfo.class).skin.size());

        // The value SdkBridge gives the visitor login as its verification result.
        SdkBridge.verifyResult = "sdk@huawei@p1";
        LoginApi.visitorLogin(new LoginListener() {
            public void onSuccess(UserInfo userInfo) { got.add("login"); }
            public void onFailure(String message) { got.add(message); }
        });
        await(2);
        SkinManager skins = SkinManager.getInstance();
        SkinConfig two = configs.getSkinConfigs().get(1);
        // A URL that differs by one character does not count as owned, so the match is exact.
        assertFalse(skins.hasHeadImgUrl(two.headimgurl + "x"));
        skins.buySkin(two, new BuyCallback() {
            public void onSuccess() { got.add("bought"); }
            public void onFailure(String errMsg) { got.add(errMsg); }
        });
        await(3);
        // 99 matches no config and is left out, so only configs that were found are counted.
        skins.ownedSkinIds.add(99);
        skins.ownedSkinIds.add(2);
        assertEquals("an id no config lists is skipped", 2, skins.getOwnedSkinConfigs().size());
        skins.loadSkins(new SkinListCallback() {
            // The server's list has one skin: the one just bought.
            public void onSkinsLoaded(ArrayList<SkinConfig> list) { got.add("skins " + list.size()); }
            public void onMessage(String msg) { got.add(msg); }
        });
        await(4);
        assertEquals(asList("config", "login", "bought", "skins 1"), got);
        assertTrue(skins.hasHeadImgUrl(two.headimgurl));
        // The local list is emptied so the sync below must restore it from the server.
        skins.setOwnedSkinIds(new ArrayList<Integer>());
        skins.syncOwnedSkins();
        assertEquals("the server's list was stored", asList(2), skins.ownedSkinIds);
    }

    @Test
    public void nicknamesWithABannedWordAreRefused() throws Exception {
        NameFilter.getInstance().load();
        // Waits up to 300 × 10 ms until "admin" is refused, which shows the ban list has loaded.
        for (int i = 0; i < 300 && NameFilter.getInstance().isValid("admin"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A banned word inside a longer name is refused, and so is "ADMIN_1" in capitals.
        assertFalse(NameFilter.getInstance().isValid("我是管理员"));
        assertFalse(NameFilter.getInstance().isValid("ADMIN_1"));
        assertTrue(NameFilter.getInstance().isValid("小蛇"));
    }
}
