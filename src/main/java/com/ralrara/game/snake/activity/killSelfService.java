package com.ralrara.game.snake.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Restarts the game: SdkBridge starts it with the extras "PackageName" and "Delayed" (ms) and
 * then ends the game's process. It runs in a process of its own (see the manifest), waits the
 * delay, launches that package's launcher screen and stops.
 */
public class killSelfService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String packageName = intent.getStringExtra("PackageName");
        final int id = startId;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The launcher screen by name: its filter (MAIN, LAUNCHER) takes no implicit start.
                Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
                if (launch != null) {
                    startActivity(launch);
                }
                stopSelf(id);
            }
        }, intent.getLongExtra("Delayed", 0L));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
