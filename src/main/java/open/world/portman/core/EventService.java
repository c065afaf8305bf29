package open.world.portman.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import open.world.portman.event.EventDataModel;
import open.world.portman.event.EventType;
import open.world.portman.listeners.OnEventListener;

/**
 * Event bus of the platform client: handlers are kept per event type and each event goes to
 * every handler of its type, in the order they were added.
 */
public class EventService {
    /**
     * Guarded by the EventService.class lock. The synchronized static methods and the block in
     * onEvent all take it.
     */
    private static final Map<EventType, List<OnEventListener>> handlers = new HashMap<>();

    /**
     * A handler added twice is called twice.
     */
    public static synchronized void addEventHandler(EventType eventType, OnEventListener handler) {
        List<OnEventListener> list = handlers.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(eventType, list);
        }
        list.add(handler);
    }

    public static synchronized void removeEventHandler(EventType eventType, OnEventListener handler) {
        List<OnEventListener> list = handlers.get(eventType);
        if (list != null) {
            // Removes only the first match, so a handler added twice is still called once after
            // this.
            list.remove(handler);
        }
    }

    /**
     * Runs the handlers on the caller's thread. They are called from a copy of the list, so a
     * handler may remove itself while the event is being delivered.
     */
    public static void onEvent(Context context, EventType eventType, EventDataModel eventData) {
        List<OnEventListener> list;
        synchronized (EventService.class) {
            List<OnEventListener> current = handlers.get(eventType);
            // When no handler was ever added for this type, the event is dropped.
            if (current == null) {
                return;
            }
            // The copy lets handlers run outside the lock. A handler may add or remove handlers
            // without blocking, and handlers added during delivery only see later events.
            list = new ArrayList<>(current);
        }
        for (OnEventListener handler : list) {
            handler.onEvent(context, eventType, eventData);
        }
    }
}
