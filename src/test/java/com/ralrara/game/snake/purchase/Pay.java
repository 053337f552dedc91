package com.ralrara.game.snake.purchase;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.ApiClient;
import com.ralrara.game.snake.module.net.ApiUrls;
import com.ralrara.game.snake.module.net.callback.OrderListener;
import com.ralrara.game.snake.module.net.callback.QueryOrderHandler;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.release.huawei.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

/** What the pay tests read: the app's pending orders, the server's answer on an order and coins, an ad. */
final class Pay {

    /** The pending orders ("tradeid|pack") the app keeps for the signed-in device. */
    @SuppressWarnings("unchecked")
    static Set<String> pending() {
        Set<String> all = new HashSet<>();
        for (Object ids : RuntimeEnvironment.getApplication().getSharedPreferences("pay_request_ids", Context.MODE_PRIVATE).getAll().values()) {
            all.addAll((Set<String>) ids);
        }
        return all;
    }

    /** The code the server answers QUERY_ORDER_URL with for an order: 500 unpaid, 404 unknown. */
    static int orderStatus(String pendingId) throws Exception {
        final int[] code = {0};
        HashMap<String, String> params = new HashMap<>();
        params.put("tradeid", pendingId.substring(0, pendingId.indexOf('|')));
        ApiClient.post(ApiUrls.QUERY_ORDER_URL, params, new QueryOrderHandler(new OrderListener() {
            @Override
            public void onResult(int c, String message) {
                code[0] = c;
            }

            @Override
            public void onError(String error) {
                code[0] = -1;
            }
        }));
        AppHost.until(() -> code[0] != 0);
        return code[0];
    }

    /** The player's coins as the server answers USER_INFO_URL. */
    static int serverCoins() throws Exception {
        final int[] coins = {-1};
        UserApi.fetchUserInfo(new LoginListener() {
            @Override
            public void onSuccess(UserInfo user) {
                coins[0] = user.coin;
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        AppHost.until(() -> coins[0] >= 0);
        return coins[0];
    }

    /** The interstitial ad an ad screen shows. */
    static View interstitial(Activity screen) {
        AppHost.idle(100);
        return ((ViewGroup) screen.findViewById(R.id.native_interstitial_ad_container)).getChildAt(0);
    }
}
