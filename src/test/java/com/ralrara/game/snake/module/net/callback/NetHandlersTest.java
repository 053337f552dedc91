/*
 * Passes JSON bodies straight to the response handlers through onSuccess with HTTP status 200, so
 * the code field in the body decides the outcome. The answer helper turns single quotes into
 * double quotes before encoding the text as UTF-8. Each test collects the callbacks' results in
 * got and compares them in order.
 */
package com.ralrara.game.snake.module.net.callback;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralrara.game.snake.base.SkApplication;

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
        // The status and headers are fixed, so only the body differs between cases.
        handler.onSuccess(200, null, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void orderAnswerSucceedsOnlyOn200And401BroadcastsSidError() {
        BuyCallback buy = new BuyCallback() {
            public void onSuccess() { got.add("ok"); }
            public void onFailure(String errMsg) { got.add("fail " + errMsg); }
        };
        // Code 200 succeeds and 400 fails with the server's message; 401 calls neither and
        // broadcasts sid_error instead, which is the last broadcast sent.
        answer(new OrderRequestCallback(buy), "{'code':200,'message':'','data':{'tradeid':'t1','status':0}}");
        answer(new OrderRequestCallback(buy), "{'code':400,'message':'金币不足','data':null}");
        answer(new OrderRequestCallback(buy), "{'code':401,'message':'登录已失效','data':null}");
        assertEquals(asList("ok", "fail 金币不足"), got);
        List<Intent> sent = shadowOf(SkApplication.getInstance()).getBroadcastIntents();
        assertEquals("sid_error", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void anAnswerThatIsNoJsonObjectIsAFailure() {
        answer(new OrderRequestCallback(new BuyCallback() {
            public void onSuccess() { got.add("ok"); }
            public void onFailure(String errMsg) { got.add("fail " + errMsg); }
        }), "<html>502 Bad Gateway</html>");
        // Text that is not JSON fails with the generic message "请求失败" rather than the body.
        assertEquals(asList("fail 请求失败"), got);
    }

    @Test
    public void ownedSkinIdsComeFromTheStoredAnswerAndNothingStoredIsAnError() {
        PlayerDataCallback callback = new PlayerDataCallback() {
            public void onPlayerData(ArrayList<Integer> skinIds, String jsonStr) { got.add(skinIds.toString()); }
            public void onError(String message) { got.add("error"); }
        };
        // The skin array keeps the server's order, [3, 1]; an empty stored string goes to onError.
        SyncRequest.sync("{\"code\":200,\"data\":{\"skin\":[3,1],\"skin_list\":[]}}", callback);
        SyncRequest.sync("", callback);
        assertEquals(asList("[3, 1]", "error"), got);
    }

    @Test
    public void noActivityIsShownAsAnError() {
        answer(new AnnouncementHandler(new ActivitiesListener() {
            public void bindData(ActivityInfo info) { got.add("bound"); }
            public void showError(String error) { got.add(error); }
        }), "{'code':200,'message':'','data':null}");
        // A 200 answer with null data is passed to showError as "暂无活动".
        assertEquals(asList("暂无活动"), got);
    }
}
