/*
 * Robolectric tests that drive the SDK through RalraRaHelper and MainActivity and watch the events
 * it raises with listen. They cover login and the refusal of a quick second login. They check that
 * pay ends in pay_result 0 both when the pay switch refuses and when the server cannot be reached.
 * A local push must arrive on schedule.
 */
package cn.ralrara.best.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;


import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.ralrara.best.sdk.android.RalraRaEvent.EventType;
import cn.ralrara.best.sdk.android.huaweidj.MainActivity;

/** The SDK jobs as the game drives them through RalraRaHelper on its MainActivity. */
public class SdkJobsTest extends SdkTestSupport {

    @Test
    public void loginSendsUserIdAndTokenAndASecondLoginWithin4sIsRefused() {
        List<RalraRaData.BaseData> logins = listen(EventType.AND_EVENT_LOGIN);
        MainActivity game = launch();
        RalraRaHelper.CallInitSDK(game, "");
        RalraRaHelper.CallLogin(game, "visitor");
        idle();
        assertEquals(1, logins.size());
        RalraRaData.BaseData user = logins.get(0);
        assertFalse(user.GetData("user_id").isEmpty());
        // The token is three parts joined by vertical bars; split takes a regex, so the bar is
        // escaped.
        assertEquals(3, user.GetData("user_token").split("\\|").length);
        assertEquals("huawei", user.GetData("platform"));
        assertTrue(RalraRaHelper.CallUserData(game, "").contains(user.GetData("user_id")));

        RalraRaHelper.CallLogin(game, "visitor");
        idle();
        // Still one event: the second call is refused with a toast instead of logging in again.
        assertEquals(1, logins.size());
        assertEquals("正在登陆，请稍后。。。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payIsRefusedByTheSwitchAndEndsInPayResult0() throws Exception {
        // Starts the test server and sets snake.server.url to it, so the pay switch can be
        // fetched.
        com.ralrara.game.snake.AppHost.server();
        final CountDownLatch paid = new CountDownLatch(1);
        List<RalraRaData.BaseData> results = listen(EventType.AND_EVENT_PAY_RESULT);
        // Pay finishes on another thread, so a latch lets the test wait up to 10 seconds for the
        // event.
        RalraRaEventManager.Instance().AddEventListener(EventType.AND_EVENT_PAY_RESULT, e -> {
            paid.countDown();
            return null;
        });
        RalraRaData.BaseData order = new RalraRaData.BaseData();
        order.SetData("bill_number", "T1");
        order.SetData("real_price", "600");
        RalraRaHelper.CallPayItem(launch(), order.DataToString());

        assertTrue(paid.await(10, TimeUnit.SECONDS));
        assertEquals("0", results.get(0).GetData("pay_result"));
        // The refusal box is posted by the pay thread right after the event.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("暂未开放充值！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void payEndsInPayResult0WhenTheSwitchCannotBeFetched() throws Exception {
        int closed;
        // Binding port 0 picks a free port; closing the socket at once leaves a port that refuses
        // connections.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Points the server address at the closed port so fetching the switch fails; the property
        // stays set for later tests in the same JVM.
        System.setProperty("snake.server.url", "http://127.0.0.1:" + closed + "/");
        final CountDownLatch paid = new CountDownLatch(1);
        List<RalraRaData.BaseData> results = listen(EventType.AND_EVENT_PAY_RESULT);
        RalraRaEventManager.Instance().AddEventListener(EventType.AND_EVENT_PAY_RESULT, e -> {
            paid.countDown();
            return null;
        });
        RalraRaHelper.CallPayItem(launch(), "{\"bill_number\":\"T2\"}");

        assertTrue(paid.await(10, TimeUnit.SECONDS));
        assertEquals("0", results.get(0).GetData("pay_result"));
    }

    @Test
    public void aLocalPushReachesItsListenerWhenDue() {
        List<RalraRaData.BaseData> pushes = listen(EventType.AND_EVENT_LOCAL_PUSH);
        MainActivity game = launch();
        game.AddLocalPush("{\"push_id\":\"7\",\"push_time\":60,\"push_title\":\"金币\",\"pushResult\":\"coin\"}");
        // The push is due at 60 seconds. Idling 59 checks it does not fire early, and the next
        // second makes it due.
        idleFor(59);
        assertTrue(pushes.isEmpty());
        idleFor(1);
        assertEquals("coin", pushes.get(0).GetData("pushResult"));
        NotificationManager nm = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        // Besides the event, exactly one notification is posted.
        assertEquals(1, shadowOf(nm).size());
    }
}
