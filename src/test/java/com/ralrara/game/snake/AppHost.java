package com.ralrara.game.snake;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.ralrara.game.server.GameServerStub;
import com.ralrara.game.snake.release.huawei.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Android host's part under Robolectric: starts the server stand-in once per JVM, launches the
 * manifest's launcher activity, starts each activity the app asks for (resolving activity-aliases),
 * runs the main looper while background work finishes, and saves screenshots under target/.
 */
public final class AppHost {
    private static GameServerStub server;
    private static final java.util.List<ActivityController<? extends Activity>> started = new java.util.ArrayList<>();

    public static synchronized GameServerStub server() {
        if (server == null) {
            server = GameServerStub.start(0);
            System.setProperty("snake.server.url", server.baseUrl());
        }
        return server;
    }

    /** Stops the server stand-in (restart() brings it back on the same port). */
    public static void stopServer() {
        server().stop();
    }

    public static void restartServer() {
        server = GameServerStub.start(server.port());
    }

    /**
     * From the launcher to the lobby as a first-time user: agrees to the protocol, answers each
     * permission request, and saves a screenshot of each screen reached (target/screens).
     */
    public static Activity launchToLobby(boolean grantPermissions) throws Exception {
        Activity activity = launch();
        for (int i = 0; i < 8 && !activity.getClass().getSimpleName().equals("HomeActivity"); i++) {
            screenshot(activity, i + "_" + activity.getClass().getSimpleName());
            Dialog dialog = dialog();
            if (dialog != null && dialog.findViewById(R.id.base_okBtn) != null) {
                dialog.findViewById(R.id.base_okBtn).performClick();
            }
            answerPermissions(activity, grantPermissions);
            idle(3000);
            Activity next = next();
            if (next == null) {
                return activity;
            }
            activity = next;
        }
        return activity;
    }

    /** The lobby after launch and sign-in, its hourly sign-in panel closed as a player does. */
    public static Activity signedInLobby() throws Exception {
        Activity lobby = enteredLobby();
        dialog().findViewById(R.id.insign_close_bt).performClick();
        idle(100);
        return lobby;
    }

    /** The lobby after launch and sign-in: the player's name is shown. One per test class. */
    public static Activity enteredLobby() throws Exception {
        final Activity lobby = launchToLobby(true);
        final android.widget.TextView name = (android.widget.TextView) lobby.findViewById(R.id.home_user_name);
        if (!until(() -> name.getText().length() > 0)) {
            throw new IllegalStateException("not signed in");
        }
        idle(5000);
        if (lobby.isFinishing()) {
            throw new IllegalStateException("the lobby closed");
        }
        reapFinished();
        return lobby;
    }

    public static Activity launch() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, as the host does. */
    public static Activity start(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(component, PackageManager.GET_META_DATA);
            String name = info.targetActivity != null ? info.targetActivity : component.getClassName();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            controller.setup();
            started.add(controller);
            idle(50);
            return controller.get();
        } catch (Exception e) {
            throw new IllegalStateException("cannot start " + intent, e);
        }
    }

    /** The next activity the app started, started by the host, or null. */
    public static Activity next() {
        reapFinished();
        Intent intent;
        do {
            // The permission controller's screen is the host's: answerPermissions stands for it.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : start(intent);
    }

    /** Destroys the activities that finished, as the host does (their receivers go with them). */
    public static void reapFinished() {
        for (java.util.Iterator<ActivityController<? extends Activity>> i = started.iterator(); i.hasNext(); ) {
            ActivityController<? extends Activity> c = i.next();
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                i.remove();
            }
        }
    }

    /** Runs the main looper for the given time, letting background threads post back. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for at most 30 s of looper time. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(20);
            idle(60);
        }
        return false;
    }

    /** The dialog showing now, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The user's answer to the activity's last permission request, as the host delivers it. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(50);
    }

    /** Saves the activity's window, and the dialog over it if one shows, as PNGs. */
    public static File screenshot(Activity activity, String name) throws Exception {
        Dialog dialog = dialog();
        if (dialog != null) {
            save(dialog.getWindow().getDecorView(), name + "_dialog");
        }
        return save(activity.getWindow().getDecorView().getRootView(), name);
    }

    private static File save(View root, String name) throws Exception {
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
