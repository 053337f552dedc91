package com.ralrara.game.snake.module.net.callback;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.helper.config.ConfigHandler;
import com.ralrara.game.snake.helper.config.ConfigInfo;
import com.ralrara.game.snake.helper.config.ConfigListener;
import com.ralrara.game.snake.helper.config.SkinConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Answers shaped as the game server stand-in serves them, fed to the handlers as they arrive. */
@RunWith(RobolectricTestRunner.class)
public class NetHandlersTest {
    private final List<String> got = new ArrayList<String>();

    private static void answer(BaseHandler handler, String json) {
        handler.onSuccess(200, null, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void orderAnswerSucceedsOnlyOn200And401BroadcastsSidError() {
        BuyCallback buy = new BuyCallback() {
            public void onSuccess() { got.add("ok"); }
            public void onFailure(String errMsg) { got.add("fail " + errMsg); }
        };
        answer(new OrderRequestCallback(buy), "{'code':200,'message':'','data':{'tradeid':'t1','status':0}}");
        answer(new OrderRequestCallback(buy), "{'code':400,'message':'金币不足','data':null}");
        answer(new OrderRequestCallback(buy), "{'code':401,'message':'登录已失效','data':null}");
        assertEquals(asList("ok", "fail 金币不足"), got);
        List<Intent> sent = shadowOf(SkApplication.getInstance()).getBroadcastIntents();
        assertEquals("sid_error", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void configAnswerGivesTokenAndSkins() {
        final ConfigInfo[] info = {null};
        answer(new ConfigHandler(new ConfigListener() {
            public void onConfigLoaded(String accessToken, ConfigInfo configInfo) { got.add(accessToken); info[0] = configInfo; }
            public void onMessage(String msg) { got.add(msg); }
        }), "{'code':200,'message':'','data':{'skin':[{'skin_id':2,'name':'赤焰','cost':500,'imgurl':'i2',"
                + "'headimgurl':'h2'}],'access_token':'sid9'}}");
        assertEquals(asList("sid9"), got);
        SkinConfig skin = info[0].skin.get(0);
        assertEquals(asList(2, 500), asList(skin.skin_id, skin.cost));
        assertEquals(asList("赤焰", "i2", "h2"), asList(skin.name, skin.imgurl, skin.headimgurl));
    }

    @Test
    public void ownedSkinIdsComeFromTheStoredAnswerAndNothingStoredIsAnError() {
        PlayerDataCallback callback = new PlayerDataCallback() {
            public void onPlayerData(ArrayList<Integer> skinIds, String jsonStr) { got.add(skinIds.toString()); }
            public void onError(String message) { got.add("error"); }
        };
        SyncRequest.sync("{\"code\":200,\"data\":{\"skin\":[3,1],\"skin_list\":[]}}", callback);
        SyncRequest.sync("", callback);
        assertEquals(asList("[3, 1]", "error"), got);
    }

    @Test
    public void banWordAnswerGivesVersionAndWords() {
        answer(new BanWordHandler(new BanWordCallback() {
            public void onBanWords(int version, List<String> words) { got.add(version + " " + words); }
            public void onError(String message) { got.add(message); }
        }), "{'code':200,'message':'','data':{'ban_word_version':1,'ban_word':['admin','客服']}}");
        assertEquals(asList("1 [admin, 客服]"), got);
    }

    @Test
    public void noActivityIsShownAsAnError() {
        answer(new AnnouncementHandler(new ActivitiesListener() {
            public void bindData(ActivityInfo info) { got.add("bound"); }
            public void showError(String error) { got.add(error); }
        }), "{'code':200,'message':'','data':null}");
        assertEquals(asList("暂无活动"), got);
    }

    @Test
    public void oneSkinIsInUseAtATime() {
        SkinConfig a = new SkinConfig(), b = new SkinConfig();
        a.skin_id = 1;
        b.skin_id = 2;
        a.setSkinUsed(true);
        b.setSkinUsed(false);
        assertTrue(a.isSkinInUse());
        b.setSkinUsed(true);
        assertFalse(a.isSkinInUse());
        assertEquals(2, SkinConfig.getInUserSkinId());
        b.setSkinUsed(false);
        assertEquals(-1, SkinConfig.getInUserSkinId());
    }
}
