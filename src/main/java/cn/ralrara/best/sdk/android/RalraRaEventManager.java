package cn.ralrara.best.sdk.android;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes SDK events to the listeners the game added per event type.
 */
public class RalraRaEventManager {
    private static final RalraRaEventManager instance = new RalraRaEventManager();

    private final Map<RalraRaEvent.EventType, List<RalraRaEventListener>> listeners = new ConcurrentHashMap<>();

    public static RalraRaEventManager Instance() {
        return instance;
    }

    public void AddEventListener(RalraRaEvent.EventType type, RalraRaEventListener listener) {
        List<RalraRaEventListener> list = listeners.get(type);
        if (list == null) {
            listeners.putIfAbsent(type, new CopyOnWriteArrayList<RalraRaEventListener>());
            list = listeners.get(type);
        }
        list.add(listener);
    }

    public boolean HasEventListener(RalraRaEvent.EventType type) {
        List<RalraRaEventListener> list = listeners.get(type);
        return list != null && !list.isEmpty();
    }

    /**
     * Hands the event to its type's listeners in the order they were added, on the sender's
     * thread, until one answers true.
     */
    public void SendEvent(RalraRaEvent.EventType type, String name, String data, String extra) {
        List<RalraRaEventListener> list = listeners.get(type);
        if (list == null || list.isEmpty()) {
            RalraRaLogger.w("no listener for " + type + " (" + name + ")");
            return;
        }
        RalraRaEvent event = new RalraRaEvent(type, data, extra);
        for (RalraRaEventListener listener : list) {
            if (Boolean.TRUE.equals(listener.NotifySDKEvent(event))) {
                break;
            }
        }
    }
}
