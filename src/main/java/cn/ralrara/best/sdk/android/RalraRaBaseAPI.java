/*
 * Shared base for the channel APIs. It holds the static platform settings loaded from an assets
 * properties file, the signed-in user map, the pay entry, the exit check, share and local pushes,
 * and leaves the channel-specific calls abstract. LoadPlatform fills the static platform map that
 * every instance and GetPlatformData read. isInit starts false and is not set in this class, and
 * ShowPay refuses to pay until it is true. Local pushes wait in the pushes map keyed by push id
 * and run on the main looper, where the due runnable shows a notification and hands the data to
 * the channel notifier.
 */
package cn.ralrara.best.sdk.android;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import cn.ralrara.best.sdk.android.huaweidj.RalraRaNotify_HWDJ;

/**
 * What every channel API shares: the platform data, the signed-in user, payment entry, exit
 * check, share and local pushes. A channel (huaweidj.RalraRaAPI) adds its SDK calls.
 */
public abstract class RalraRaBaseAPI {
    /** The channel settings in assets; "${snake.server.url}" in a value stands for the game server. */
    public static final String PLATFORM_FILE = "ralrara_platform.properties";
    /**
     * Name of the system property that supplies the server, and also the text inside the ${...}
     * placeholder that LoadPlatform replaces in settings values.
     */
    public static final String SERVER_URL_PROPERTY = "snake.server.url";
    /**
     * One static map for the process: every instance, and BaseMainActivity's open_pay check, read
     * the same platform data.
     */
    public static final RalraRaData.PlatformData platform = new RalraRaData.PlatformData();

    public boolean isInit = false;
    public RalraRaData.UserInfoData userInfo = new RalraRaData.UserInfoData();

    /**
     * Bound to the main looper, so due pushes run on the UI thread whichever thread scheduled
     * them.
     */
    private final Handler pushHandler = new Handler(Looper.getMainLooper());
    /**
     * Push runnables not yet run, by push id, kept so a push can be cancelled or replaced; the due
     * runnable removes its own entry.
     */
    private final Map<String, Runnable> pushes = new ConcurrentHashMap<>();

    /** (Re)reads the channel settings into platform. */
    public static void LoadPlatform(Context context) {
        Properties settings = new Properties();
        // Read through a UTF-8 Reader rather than Properties' ISO-8859-1 stream default, so
        // non-Latin values load intact.
        try (Reader in = new InputStreamReader(context.getAssets().open(PLATFORM_FILE), "UTF-8")) {
            settings.load(in);
        } catch (IOException e) {
            RalraRaLogger.e("no platform settings: " + e);
            // A missing or unreadable file leaves platform as it was.
            return;
        }
        // Example: a value "${snake.server.url}pay" becomes this server text followed by "pay";
        // without the system property the built-in default is used.
        String server = System.getProperty(SERVER_URL_PROPERTY, "http://api.game.example:8091/");
        for (String key : settings.stringPropertyNames()) {
            // Keys are overwritten one by one; keys absent from the file keep any earlier value,
            // since nothing clears the map.
            platform.SetData(key, settings.getProperty(key).replace("${" + SERVER_URL_PROPERTY + "}", server));
        }
    }

    public abstract void initSDK(Context context, String argsInfo);

    public void ShowLogin(Context context, String argsInfo) {
        RalraRaLogger.i("login asked (" + argsInfo + ")" + (isInit ? "" : " before the sdk is initialised"));
    }

    public abstract void ShowLogout(Context context);

    public abstract void ExitGame(Context context);

    public abstract void ShowPersonCenter(Context context);

    public abstract void HidePersonCenter(Context context);

    public abstract void ShowToolBar(Context context);

    public abstract void HideToolBar(Context context);

    public abstract int LoginState(Context context);

    public abstract void SetPlayerInfo(Context context, String argsInfo);

    public abstract void SendInfo(Context context, String argsInfo);

    public abstract String getUserFriends(Context context, String argsInfo);

    public abstract void ShowInvite(Context context, String argsInfo);

    public abstract String PayItem(Context context, String argsInfo);

    public abstract String ExchangeItem(Context context, String argsInfo);

    /**
     * Starts the channel payment for a pay info text and returns its bill number. Before init,
     * or without bill_number or real_price, it sends pay_result 0 at once and returns "".
     */
    public String ShowPay(Context context, String argsInfo) {
        RalraRaData.PayInfoData payInfo = new RalraRaData.PayInfoData();
        // Bad or empty text leaves payInfo empty, which then fails the bill_number check below.
        payInfo.StringToData(argsInfo);
        String bill = payInfo.GetData("bill_number");
        // Example: init done but no real_price gives reason "incomplete pay info"; not initialised
        // gives "sdk not initialised" whatever the pay info holds.
        if (!isInit || bill == null || payInfo.GetData("real_price") == null) {
            RalraRaData.PayResultData result = new RalraRaData.PayResultData();
            result.SetData("pay_result", "0");
            result.SetData("pay_result_reason", isInit ? "incomplete pay info" : "sdk not initialised");
            new RalraRaNotify_HWDJ().Pay(result.DataToString());
            return "";
        }
        SdkPay(context, payInfo);
        return bill;
    }

    /**
     * Hook for the real payment, reached only after ShowPay's checks pass; the base only logs the
     * pay info.
     */
    protected void SdkPay(Context context, RalraRaData.PayInfoData payInfo) {
        RalraRaLogger.i("sdk pay: " + payInfo.DataToString());
    }

    /** Whether the game listens for the exit event (it then asks the player). */
    public boolean exitGameListenser() {
        boolean listening = RalraRaEventManager.Instance().HasEventListener(RalraRaEvent.EventType.AND_EVENT_EXIT_GAME);
        if (!listening) {
            RalraRaLogger.w("exit asked, but nothing listens for the exit event");
        }
        return listening;
    }

    public String GetUserData() {
        return userInfo.DataToString();
    }

    public String GetPlatformData() {
        return platform.DataToString();
    }

    /** Whether this API answers a call of that name (see MainActivity.CallAnyFunction). */
    public boolean isHasRequest(String name) {
        // getMethods lists public methods including inherited ones, and only names are compared,
        // so a public method of that name with any parameters counts; "toString" answers true.
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Shares the data's "title" and "content" through the system share sheet. */
    public void ShowShare(Context context, String argsInfo) {
        RalraRaData.BaseData share = new RalraRaData.BaseData();
        share.StringToData(argsInfo);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, share.GetData("title"));
        send.putExtra(Intent.EXTRA_TEXT, share.GetData("content"));
        Intent chooser = Intent.createChooser(send, share.GetData("title"));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Schedules a local push: push_id, push_time (seconds from now), push_title, push_content and
     * any keys the game wants back (e.g. pushResult). When due it shows a notification and sends
     * the local-push event with the whole data. A push under a used id replaces the old one.
     */
    public void AddLocalPush(Context context, String argsInfo) {
        final RalraRaData.BaseData push = new RalraRaData.BaseData();
        push.StringToData(argsInfo);
        // A missing push_id becomes the text "null", so pushes without an id share one slot and
        // replace each other.
        final String id = String.valueOf(push.GetData("push_id"));
        long delay;
        try {
            // Seconds to milliseconds: push_time 1.5 gives 1500 ms; a missing or non-numeric value
            // throws and the push is dropped.
            delay = (long) (push.GetFloat("push_time") * 1000);
        } catch (RuntimeException e) {
            RalraRaLogger.e("local push without push_time: " + argsInfo);
            return;
        }
        // The application context is kept instead of the caller's, so no activity is held until
        // the push is due.
        final Context app = context.getApplicationContext();
        Runnable due = new Runnable() {
            @Override
            public void run() {
                pushes.remove(id);
                showPush(app, id, push);
                new RalraRaNotify_HWDJ().localPush(push);
            }
        };
        // Cancelling before the put takes the old runnable for this id out of both the map and the
        // handler queue, so only the newest push with that id fires.
        cancelPush(id);
        pushes.put(id, due);
        // Negative delays are clamped to 0, so a push_time in the past fires at once.
        pushHandler.postDelayed(due, Math.max(0, delay));
    }

    public void RemoveLocalPush(Context context, String argsInfo) {
        RalraRaData.BaseData push = new RalraRaData.BaseData();
        push.StringToData(argsInfo);
        cancelPush(String.valueOf(push.GetData("push_id")));
    }

    public void RemoveAllLocalPush(Context context) {
        // The concurrent map's key view allows the removal cancelPush does while it is iterated.
        for (String id : pushes.keySet()) {
            cancelPush(id);
        }
    }

    private void cancelPush(String id) {
        Runnable old = pushes.remove(id);
        if (old != null) {
            pushHandler.removeCallbacks(old);
        }
    }

    private void showPush(Context context, String id, RalraRaData.BaseData push) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a notification needs a channel; creating the same channel again changes
            // nothing.
            nm.createNotificationChannel(new NotificationChannel("ralrara_push", "push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "ralrara_push");
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        // Falls back to a system icon when the app's icon id is 0, since a notification needs a
        // small icon.
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(push.GetData("push_title"))
                .setContentText(push.GetData("push_content"))
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // The push id's hash is the request code, so each push id gets its own PendingIntent;
            // FLAG_IMMUTABLE is required from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, id.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE));
        }
        // Same hash as the request code: a later push with the same id replaces the shown
        // notification instead of adding another.
        nm.notify(id.hashCode(), builder.build());
    }
}
