// Stand-in for the Huawei HMS agent (not served by any registry): connect, sign-in, player info,
// update check and pay. Sign-in answers a player made from this device; pay answers unpaid.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;

import java.util.UUID;

public final class HMSAgent {
    public static final int OK = 0;
    public static final int NOT_CONNECTED = -1;
    /** The pay answer: the order stays unpaid. */
    public static final int PAY_UNPAID = 30099;

    static volatile Context connected;

    public static void connect(Activity activity, ConnectHandler handler) {
        connected = activity.getApplicationContext();
        handler.onConnect(OK);
    }

    /** The stand-in has no newer HMS to offer. */
    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        handler.onResult(connected == null ? NOT_CONNECTED : OK);
    }

    public static final class Game {
        /** Signs in the device's player: id from the device, ts now, sign a digest of both. */
        public static void login(LoginHandler handler, int forceLogin) {
            Context context = connected;
            if (context == null) {
                handler.onResult(NOT_CONNECTED, null);
                return;
            }
            String playerId = deviceId(context);
            String ts = String.valueOf(System.currentTimeMillis());
            handler.onResult(OK, new GameUserData(playerId, "玩家" + playerId.substring(Math.max(0, playerId.length() - 4)),
                    1, ts, PaySignUtil.digest(playerId + "|" + ts), 1));
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            handler.onResult(connected != null && info != null && info.role != null ? OK : NOT_CONNECTED);
        }

        /** The stand-in draws no float window. */
        public static void showFloatWindow(Activity activity) {
            Log.d("HMSAgent", "float window shown");
        }

        public static void hideFloatWindow(Activity activity) {
            Log.d("HMSAgent", "float window hidden");
        }

        private static String deviceId(Context context) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null && !id.isEmpty()) {
                return id;
            }
            SharedPreferences prefs = context.getSharedPreferences("hms_agent", Context.MODE_PRIVATE);
            id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", id).apply();
            }
            return id;
        }
    }

    public static final class Pay {
        public static void pay(PayReq request, PayHandler handler) {
            handler.onResult(connected == null ? NOT_CONNECTED : PAY_UNPAID, null);
        }
    }
}
