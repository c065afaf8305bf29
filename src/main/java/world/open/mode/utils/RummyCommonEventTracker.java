/*
 * Builds analytics events as string maps and hands them to the container through
 * LocalBroadcastManager, so only receivers registered in this process get them. Each Track* method
 * turns its input into a HashMap<String, String>: toMap for JSON properties, or two fixed keys for
 * buttons. It then ends in sendEvent, which adds the event name and wraps the map in a Bundle.
 * UpdateBalaceProperty uses the same channel with its own action and a single balance extra.
 * CommonEventTracker reuses sendEvent and the key constants, which is why they are
 * package-private.
 */
package world.open.mode.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Analytics events of the rummy screens. They are handed to the container over the local broadcast
 * "EVENTS_RECEIVER" (extra "events_bundle", a map whose "track_event_name" is the container's
 * EventType name), which HomeActivity forwards to its analytics providers.
 */
public class RummyCommonEventTracker {

    // Buttons
    public static final String Key_PointsClickCash = "PointsClickCash";
    public static final String Key_PointsClickFree = "PointsClickFree";
    public static final String Key_PoolsClickCash = "PoolsClickCash";
    public static final String Key_PoolsClickFree = "PoolsClickFree";
    public static final String Key_DealClickCash = "DealClickCash";
    public static final String Key_DealClickFree = "DealClickFree";
    public static final String Key_leaveTable = "leaveTable";
    public static final String Key_leaveTableYes = "leaveTableYes";

    // Screens
    public static final String Key_LobbyScreen = "LobbyScreen";
    public static final String Key_GameRoomScreen = "GameRoomScreen";

    // Properties
    public static final String Key_UserId = "user_id";
    public static final String Key_game_type = "game_type";
    public static final String Key_table_id = "table_id";
    public static final String Key_bet = "bet";
    public static final String Key_game_id = "game_id";
    public static final String Key_Game_IsPrivate = "is_private";
    public static final String Key_IsTourney = "is_tourney";

    /**
     * Package-private so CommonEventTracker can build the same button_click payload.
     */
    static final String EVENT_BUTTON_CLICK = "button_click";
    static final String KEY_BUTTON_NAME = "button_name";
    static final String KEY_SCREEN_NAME = "screen_name";

    /** Buttons the container tracks as events of their own; any other button is a button_click. */
    private static final Set<String> OWN_EVENT_BUTTONS = new HashSet<>(Arrays.asList(
            Key_PointsClickCash, Key_PointsClickFree, Key_PoolsClickCash, Key_PoolsClickFree,
            Key_DealClickCash, Key_DealClickFree));

    /**
     * Both kinds of button carry button_name and screen_name; only the event name differs.
     */
    public static void TrackButtonEvent(Context context, String buttonName, String screenName) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_BUTTON_NAME, buttonName);
        params.put(KEY_SCREEN_NAME, screenName);
        // A listed button is sent under its own name, e.g. "PoolsClickCash" becomes the event
        // "PoolsClickCash", while "leaveTable" is sent as "button_click".
        sendEvent(context, OWN_EVENT_BUTTONS.contains(buttonName) ? buttonName : EVENT_BUTTON_CLICK, params);
    }

    public static void TrackCashGameClickEvent(JSONObject properties, Context context) {
        // Each of these methods sends the given properties, all as text, under a fixed event name.
        sendEvent(context, "cashGameClick", toMap(properties));
    }

    public static void TrackFreeGameClickEvent(JSONObject properties, Context context) {
        sendEvent(context, "freeGameClick", toMap(properties));
    }

    public static void TrackCashGameStartedEvent(JSONObject properties, Context context) {
        sendEvent(context, "cashGameStarted", toMap(properties));
    }

    public static void TrackFreeGameStartedEvent(JSONObject properties, Context context) {
        sendEvent(context, "freeGameStarted", toMap(properties));
    }

    public static void TrackCashGameCompletedEvent(JSONObject properties, Context context) {
        sendEvent(context, "cashGameCompleted", toMap(properties));
    }

    public static void TrackFreeGameCompletedEvent(JSONObject properties, Context context) {
        sendEvent(context, "freeGameCompleted", toMap(properties));
    }

    public static void TrackReJoinTableEvent(JSONObject properties, Context context) {
        sendEvent(context, "reJoinTable", toMap(properties));
    }

    /**
     * A new cash balance from the engine: the container reloads the balance it shows (broadcast
     * "BALANCE_UPDATE").
     */
    public static void UpdateBalaceProperty(Context context, String balance) {
        // A null context drops the update without logging it.
        if (context == null) return;
        TLog.i("RummyCommonEventTracker", "UpdateBalaceProperty " + balance);
        Intent intent = new Intent("BALANCE_UPDATE");
        intent.putExtra("balance", balance);
        // Queues the broadcast and returns before any receiver runs.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    static void sendEvent(Context context, String eventName, HashMap<String, String> params) {
        // A null context drops the event without sending anything.
        if (context == null) return;
        // The name is written into the caller's map, so that map is changed, and any property
        // already named track_event_name is overwritten.
        params.put("track_event_name", eventName);
        Bundle bundle = new Bundle();
        // HashMap is Serializable, so the map goes into the Bundle as is and receivers read it
        // back with getSerializable("events_bundle").
        bundle.putSerializable("events_bundle", params);
        Intent intent = new Intent("EVENTS_RECEIVER");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static HashMap<String, String> toMap(JSONObject properties) {
        HashMap<String, String> map = new HashMap<>();
        // Null properties give an empty map, so the event is still sent with just its name.
        if (properties == null) return map;
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns numbers and booleans into their text, e.g. 5 becomes "5".
            map.put(key, properties.optString(key));
        }
        return map;
    }
}
