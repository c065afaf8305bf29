/*
 * Static helpers for error logging, toasts and graph-db events, each event sent as a local
 * broadcast on RummyUtils.RUMMY_GRAPH_DB_EVENTS_FILTER. Generic events carry a name and a string
 * map under graph_event_name and graph_event_map. Disconnection events carry a Disconnection_Event
 * flag with their own extras, so a receiver can tell the two shapes apart. Every sender resolves
 * its context through getContext, which falls back to the application's context when the caller
 * passes null, and drops the event when neither exists.
 */
package world.open.mode.CommonMethods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.LinkedHashMap;

import world.open.mode.RummyApplication;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Helpers shared by the rummy screens: error logging, toasts and the graph-db events, which are
 * handed to the container over the local broadcast RummyUtils.RUMMY_GRAPH_DB_EVENTS_FILTER
 * (received by HomeActivity.rummyGraphDBEventsReceiver).
 */
public class CommonMethods {

    /**
     * Logs an error line and marks the log store as holding an error, so the next upload check of
     * UploadFileService sends the logs.
     */
    public static void logErrorForAll(String tag, String message, String methodName) {
        TLog.e(tag, methodName + " -> " + message);
        // Passing null makes getContext use the application's context; without one the line is
        // still logged but the error flag is not saved.
        Context context = getContext(null);
        if (context != null) {
            RummyPrefManager.saveBool(context, RummyConstants.LOG_ERROR, true);
        }
    }

    public static void showToast(Context context, String message) {
        // A null context shows nothing rather than throwing.
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends one graph-db event with its properties. A null context falls back to the context
     * RummyApplication was given.
     */
    public static void sendRummyGraphDBEvents(Context context, HashMap<String, String> properties, String eventName) {
        Context ctx = getContext(context);
        if (ctx == null) {
            TLog.e("CommonMethods", "sendRummyGraphDBEvents " + eventName + " dropped: no context");
            return;
        }
        Intent intent = new Intent(RummyUtils.RUMMY_GRAPH_DB_EVENTS_FILTER);
        intent.putExtra("graph_event_name", eventName);
        // An empty map replaces null, so the receiver always finds a map under graph_event_map.
        intent.putExtra("graph_event_map", properties != null ? properties : new HashMap<String, String>());
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
    }

    /**
     * Reports a failed search_join_table with the reason and the time the join took.
     */
    public static void setJoinedTableFailedEventToGraphDb(Activity activity, JoinTableResponse joinTableResponse, String reason, long joinTableStartTime) {
        HashMap<String, String> properties = new HashMap<>();
        // Without a response only error_message and time_taken are sent, so a join that failed
        // before any answer is still reported.
        if (joinTableResponse != null) {
            properties.put("table_id", joinTableResponse.getTableId());
            properties.put("error_code", joinTableResponse.getCode());
        }
        properties.put("error_message", reason);
        // Elapsed wall-clock milliseconds: a start of 1000 and a current time of 3500 give
        // time_taken 2500.
        properties.put("time_taken", String.valueOf(System.currentTimeMillis() - joinTableStartTime));
        sendRummyGraphDBEvents(activity, properties, "rummy_join_table_failed");
    }

    /**
     * Disconnection, reconnection and inactivity reports. eventName is RummyUtils.DISCONNECTION,
     * DISCONNECTION_DURING_GAME or CONNECTION_DURING_GAME.
     */
    public static void sendRummyDisconnectionGraphDBEvents(String eventName, Context context, String gameId, String tableId,
                                                           String disconnectionLocation, LinkedHashMap<String, String> timestamps,
                                                           String disconnectionReason) {
        // The plain variant passes an empty screen status, so both variants share one extra
        // layout.
        sendDisconnection(eventName, context, gameId, tableId, disconnectionLocation, "", timestamps, disconnectionReason);
    }

    public static void sendRummyDisconnectionGraphDBEventsDuringGame(String eventName, Context context, String gameId, String tableId,
                                                                     String disconnectionLocation, String screenStatus,
                                                                     LinkedHashMap<String, String> timestamps, String disconnectionReason) {
        sendDisconnection(eventName, context, gameId, tableId, disconnectionLocation, screenStatus, timestamps, disconnectionReason);
    }

    /**
     * The location goes under error_message and the reason under Disconnection_Type.
     */
    private static void sendDisconnection(String eventName, Context context, String gameId, String tableId,
                                          String disconnectionLocation, String screenStatus,
                                          LinkedHashMap<String, String> timestamps, String disconnectionReason) {
        Context ctx = getContext(context);
        if (ctx == null) return;
        Intent intent = new Intent(RummyUtils.RUMMY_GRAPH_DB_EVENTS_FILTER);
        intent.putExtra("Disconnection_Event", true);
        intent.putExtra("Event_Name", eventName);
        intent.putExtra("Game_ID", gameId);
        intent.putExtra("Table_ID", tableId);
        intent.putExtra("error_message", disconnectionLocation);
        intent.putExtra("Disconnection_Type", disconnectionReason);
        intent.putExtra("disconnectionUI", screenStatus);
        if (timestamps != null) {
            // The caller's map is copied before it is put in the intent, so the caller's later
            // changes do not reach this broadcast; with a null map the extra is left out.
            intent.putExtra("timestamp_list", new LinkedHashMap<>(timestamps));
        }
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
    }

    /**
     * Prefers the given context, then the application instance's context, and gives null when no
     * application instance is set.
     */
    private static Context getContext(Context context) {
        if (context != null) return context;
        RummyApplication application = RummyApplication.getInstance();
        return application != null ? application.getContext() : null;
    }
}
