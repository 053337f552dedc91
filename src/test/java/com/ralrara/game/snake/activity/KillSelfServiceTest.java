package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KillSelfServiceTest {

    @Test
    public void relaunchesTheLauncherScreenAfterTheDelayThenStops() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, killSelfService.class)
                .putExtra("PackageName", app.getPackageName()).putExtra("Delayed", 2000L);
        ServiceController<killSelfService> service = Robolectric.buildService(killSelfService.class, start).create().startCommand(0, 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(app.getPackageName(), launch.getPackage());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
