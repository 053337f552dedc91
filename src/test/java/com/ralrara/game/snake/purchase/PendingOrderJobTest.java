package com.ralrara.game.snake.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.huaweidj.RalraRaNotify_HWDJ;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 24: an order whose pay never answered stays pending; queried (PurchaseHelper
 * .checkUnconfirmedOrders, as at each start and on the SDK's unknown pay result) it is dropped while
 * unpaid and granted once the server says paid. Between the app and the server stand-in sits this
 * test's front, which can open the pay switch and say an order is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingOrderJobTest {
    static volatile boolean switchOpen;
    static final Set<String> paid = new CopyOnWriteArraySet<>();

    static void front(final String server) throws Exception {
        HttpServer front = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        front.createContext("/", ex -> {
            String path = ex.getRequestURI().toString().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8);
            byte[] out = switchOpen && path.startsWith("sdk/switchconfig") ? "{\"huaweidj\":1}".getBytes(StandardCharsets.UTF_8) : null;
            for (String t : paid) {
                if (path.contains("queryOrder") && text.contains("tradeid=" + t)) {
                    out = "{\"code\":200,\"message\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
                }
            }
            if (out == null) {
                HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
                c.setRequestMethod(ex.getRequestMethod());
                if (body.length > 0) {
                    c.setDoOutput(true);
                    try (OutputStream o = c.getOutputStream()) {
                        o.write(body);
                    }
                }
                try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                    out = in == null ? new byte[0] : in.readAllBytes();
                }
            }
            ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        front.start();
        System.setProperty("snake.server.url", "http://127.0.0.1:" + front.getAddress().getPort() + "/");
    }

    /** The SDK's late answer for a pay: "-1", the result is unknown (as on a pay timeout). */
    static void payResultUnknown() {
        RalraRaData.PayResultData unknown = new RalraRaData.PayResultData();
        unknown.SetData("pay_result", "-1");
        new RalraRaNotify_HWDJ().Pay(unknown.DataToString());
    }

    @Test
    public void anOrderLeftPendingIsGrantedOnlyOnceTheServerSaysPaid() throws Exception {
        front(AppHost.server().baseUrl());
        Activity lobby = AppHost.signedInLobby();
        final TextView coins = (TextView) lobby.findViewById(R.id.coin_coint_tx);
        lobby.findViewById(R.id.home_shop_bt).performClick();
        Dialog shop = AppHost.dialog();
        switchOpen = true; // the pay goes to the SDK's PayItem, which never answers

        shop.findViewById(R.id.shop_icon_image1).performClick();
        final String unpaid = Pay.pending().iterator().next();
        assertTrue(AppHost.until(() -> Pay.orderStatus(unpaid) == 500));
        shop.findViewById(R.id.shop_icon_image2).performClick();
        assertTrue(AppHost.until(() -> ShadowToast.showedToast("正在进行支付,请稍候...")));
        assertEquals(1, Pay.pending().size());

        // The pending order is queried, found unpaid and dropped, not granted; the purchase ends.
        payResultUnknown();
        assertTrue(AppHost.until(() -> Pay.pending().isEmpty() && ShadowToast.showedToast("购买失败！")));
        assertFalse(PurchaseHelper.INSTANCE.isPaying);

        shop.findViewById(R.id.shop_icon_image2).performClick();
        String left = Pay.pending().iterator().next();
        assertTrue(left.endsWith("|7"));
        AppHost.idle(2000);
        assertEquals(1, Pay.pending().size());

        // Queried again once the server says it was paid: its 4500 coins are granted.
        paid.add(left.substring(0, left.indexOf('|')));
        payResultUnknown();
        assertTrue(AppHost.until(() -> Pay.pending().isEmpty() && "5500".equals(coins.getText().toString())));
    }
}
