/*
 * Holds the static login state that every listener in this package shares, and registers those
 * listeners with the SDK. registerEventListeners must run before the SDK raises init, login,
 * logout, pay, exit or push events, or this code does not handle them. After that, the listeners
 * fill and clear the static fields. The class also starts the player-info report, and it restarts
 * the app by starting killSelfService and then killing the current process.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventManager;

import com.ralrara.game.snake.activity.killSelfService;
import com.ralrara.game.snake.module.login.UserInfo;

public class SdkBridge {

    /**
     * Set true by InitFinishListener and cleared on exit or restart.
     */
    public static boolean initialized = false;
    /**
     * Becomes true only after the server accepts the SDK token.
     */
    public static boolean loggedIn = false;
    /**
     * Set by LocalPushListener on every push; nothing here clears it.
     */
    public static boolean pushReceived = false;
    /**
     * The user id and token come from the SDK login event and are used for the token check and the
     * player-info report; both reset to "" on exit or restart.
     */
    public static String userId = "";
    public static String userToken = "";
    /**
     * The id returned by the token check, with the primary id swapped for the secondary id when
     * the two differ.
     */
    public static String verifyResult = "";

    public static void registerEventListeners() {
        RalraRaEventManager.Instance().AddEventListener(
                RalraRaEvent.EventType.AND_EVENT_INIT_FINISH,
                new InitFinishListener());

        RalraRaEventManager.Instance().AddEventListener(
                RalraRaEvent.EventType.AND_EVENT_LOGIN,
                new LoginEventListener());

        RalraRaEventManager.Instance().AddEventListener(
                RalraRaEvent.EventType.AND_EVENT_LOGOUT,
                new LogoutEventListener());

        RalraRaEventManager.Instance().AddEventListener(
                RalraRaEvent.EventType.AND_EVENT_PAY_RESULT,
                new PayResultListener());

        RalraRaEventManager.Instance().AddEventListener(
                RalraRaEvent.EventType.AND_EVENT_EXIT_GAME,
                new ExitEventListener());

        RalraRaEventManager.Instance().AddEventListener(
                RalraRaEvent.EventType.AND_EVENT_LOCAL_PUSH,
                new LocalPushListener());
    }

    public static void startGame(Activity activity, UserInfo info) {
        // A new thread keeps the player-info build and the SDK call off the caller's thread.
        new Thread(new SetPlayerInfoTask(info, activity)).start();
    }

    public static void restartApp(Context c) {
        restartAfterDelay(c, 2000L);
        // restartAfterDelay has already killed the process, so this log line may never run.
        Log.d("snake", "重启应用的服务");
    }

    public static void restartAfterDelay(Context c, long delay) {
        Intent intent = new Intent(c, killSelfService.class);
        intent.putExtra("PackageName", c.getPackageName());
        intent.putExtra("Delayed", delay);
        // The service receives the package name and the delay in milliseconds (2000 from
        // restartApp) before the process ends.
        c.startService(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
