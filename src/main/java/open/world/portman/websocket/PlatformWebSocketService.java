/*
 * Routes decoded socket events to one registered observer per event name. The manager passes each
 * raw text frame to handleRawMessage, which reads the event field, maps the whole frame onto the
 * matching model class with Gson and calls post. post looks up the observer by name and invokes it
 * on the calling thread. Because the map is concurrent, observers can be added and removed from
 * any thread.
 */
package open.world.portman.websocket;

import android.util.Log;

import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

import open.world.portman.websocket.model.ConnectedEvent;
import open.world.portman.websocket.model.LeaderboardRankUpdateEvent;
import open.world.portman.websocket.model.LeaderboardStartedEvent;
import open.world.portman.websocket.model.PongEvent;

import org.json.JSONObject;

public class PlatformWebSocketService {
    private static final String TAG = "PlatformWebSocket";
    private static PlatformWebSocketService instance;
    /**
     * Holds one observer per event name: registering again under the same name replaces the
     * earlier observer.
     */
    private final ConcurrentHashMap<String, WebSocketEventObserver<?>> observers = new ConcurrentHashMap<>();

    public static synchronized PlatformWebSocketService getInstance() {
        if (instance == null) {
            instance = new PlatformWebSocketService();
        }
        return instance;
    }

    public <T> void observe(String eventName, WebSocketEventObserver<T> observer) {
        observers.put(eventName, observer);
    }

    public void remove(String eventName) {
        observers.remove(eventName);
    }

    /**
     * Does nothing when no observer is registered. The cast is unchecked, so the data type must
     * match what the observer for that name expects.
     */
    public <T> void post(String eventName, T data) {
        WebSocketEventObserver<?> observer = observers.get(eventName);
        if (observer != null) {
            ((WebSocketEventObserver<T>) observer).onEventReceived(data);
        }
    }

    public void handleRawMessage(String message) {
        // Malformed JSON, Gson mapping errors and exceptions thrown by observers are all caught
        // below and only logged, so one bad frame does not affect the caller.
        try {
            JSONObject json = new JSONObject(message);
            // optString returns an empty string when the field is missing, which falls to the
            // default branch and is only logged.
            String eventName = json.optString("event");

            switch (eventName) {
                case WebSocketEventTags.RANK_UPDATE: {
                    LeaderboardRankUpdateEvent event = new Gson().fromJson(message, LeaderboardRankUpdateEvent.class);
                    post(WebSocketEventTags.RANK_UPDATE, event);
                    break;
                }
                case WebSocketEventTags.PONG: {
                    PongEvent event = new Gson().fromJson(message, PongEvent.class);
                    post(WebSocketEventTags.PONG, event);
                    break;
                }
                case WebSocketEventTags.CONNECTED: {
                    ConnectedEvent event = new Gson().fromJson(message, ConnectedEvent.class);
                    post(WebSocketEventTags.CONNECTED, event);
                    break;
                }
                case WebSocketEventTags.LEADERBOARD_STARTED: {
                    LeaderboardStartedEvent event = new Gson().fromJson(message, LeaderboardStartedEvent.class);
                    post(WebSocketEventTags.LEADERBOARD_STARTED, event);
                    break;
                }
                default:
                    Log.d(TAG, "Unhandled event: " + eventName);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing socket message", e);
        }
    }

}
