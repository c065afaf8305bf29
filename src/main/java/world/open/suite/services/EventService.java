package world.open.suite.services;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import open.world.portman.event.EventDataModel;

import world.open.suite.listeners.EventType;
import world.open.suite.listeners.OnEventListener;

/**
 * The container's analytics event bus. EventServiceInitializer registers one handler per enabled
 * provider and event type; onEvent hands an event to every handler of its type, in the order they
 * were added.
 */
public class EventService {

    /**
     * Every read and write of this map happens under the EventService class lock.
     */
    private static final Map<EventType, List<OnEventListener>> eventHandlers = new EnumMap<>(EventType.class);

    /**
     * Duplicates are not checked: a listener added twice for a type is called twice per event.
     */
    public static synchronized void addEventHandler(EventType eventType, OnEventListener listener) {
        List<OnEventListener> listeners = eventHandlers.get(eventType);
        if (listeners == null) {
            listeners = new ArrayList<>();
            eventHandlers.put(eventType, listeners);
        }
        listeners.add(listener);
    }

    public static void onEvent(Context context, EventType eventType) {
        // Handlers receive an empty data model here, never null.
        onEvent(context, eventType, new EventDataModel());
    }

    /**
     * The string names where the event came from; it is sent as the "source" entry of the event
     * data.
     */
    public static void onEvent(Context context, EventType eventType, String source) {
        EventDataModel eventDataModel = new EventDataModel();
        eventDataModel.put("source", source);
        onEvent(context, eventType, eventDataModel);
    }

    public static void onEvent(Context context, EventType eventType, EventDataModel eventDataModel) {
        List<OnEventListener> listeners;
        synchronized (EventService.class) {
            List<OnEventListener> registered = eventHandlers.get(eventType);
            // Events of a type with no handlers are dropped.
            if (registered == null) {
                return;
            }
            // The handlers run on a copy, outside the lock. A handler added during dispatch is
            // first called on the next event.
            listeners = new ArrayList<>(registered);
        }
        // Runs on the caller's thread. An exception from one handler stops the handlers after it.
        for (OnEventListener listener : listeners) {
            listener.onEvent(context, eventType, eventDataModel);
        }
    }
}
