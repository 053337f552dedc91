package cn.ralrara.best.sdk.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.ralrara.best.sdk.android.huaweidj.MainActivity;

/** Shared by the SDK-layer tests: the game's side of the SDK (MainActivity, event listeners). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class SdkTestSupport {

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Collects the events of a type, as the game's listeners would receive them. */
    static List<RalraRaData.BaseData> listen(RalraRaEvent.EventType type) {
        final List<RalraRaData.BaseData> got = new CopyOnWriteArrayList<>();
        RalraRaEventManager.Instance().AddEventListener(type, event -> {
            RalraRaData.BaseData data = new RalraRaData.BaseData();
            data.StringToData(event.data);
            got.add(data);
            return null;
        });
        return got;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
