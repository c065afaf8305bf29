package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stands in for the event aggregator ("GraphDB") that GLEventAggregator posts to, at
 * http://127.0.0.1:18083/: POST api/v1/&lt;client&gt;/event/app/ with the api_key header and a JSON
 * array of JSON-encoded events, answered with the client's filter settings
 * (disabled_events, is_client_enable, force_enable_events); and GET api/ping, the connectivity
 * probe. It keeps every event it accepted, per client.
 */
final class EventSinkServer extends HttpStandIn {

    /** One accepted event. */
    static final class Received {
        final String client;
        final JsonObject event;

        Received(String client, JsonObject event) {
            this.client = client;
            this.event = event;
        }
    }

    final List<Received> received = new CopyOnWriteArrayList<>();
    /** The filter settings answered to the app (comma-separated event names). */
    volatile String disabledEvents = "";
    volatile String forceEnabledEvents = "";
    volatile boolean clientEnabled = true;

    EventSinkServer() {
        super("events", StandInServers.EVENTS_PORT);
        route("POST", "/api/v1/([^/]+)/event/app/?", this::events);
        route("GET", "/api/ping", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("status", "ok");
            body.addProperty("timestamp", System.currentTimeMillis());
            request.ok(body);
        });
    }

    private void events(Request request) throws IOException {
        if (!StandInServers.EVENTS_API_KEY.equals(request.header("api_key"))) {
            request.error(401, 401, "Invalid api_key");
            return;
        }
        List<JsonObject> events = new ArrayList<>();
        try {
            JsonElement body = JsonParser.parseString(request.text());
            if (!body.isJsonArray()) throw new IllegalArgumentException("not an array");
            for (JsonElement item : body.getAsJsonArray()) {
                // Each entry is an event serialised to a JSON string.
                events.add(JsonParser.parseString(item.getAsString()).getAsJsonObject());
            }
        } catch (RuntimeException e) {
            request.error(400, 400, "A JSON array of JSON-encoded events is expected");
            return;
        }
        String client = request.groups[0];
        for (JsonObject event : events) received.add(new Received(client, event));
        JsonObject answer = new JsonObject();
        answer.addProperty("accepted", events.size());
        answer.addProperty("disabled_events", disabledEvents);
        answer.addProperty("is_client_enable", clientEnabled ? 1 : 0);
        answer.addProperty("force_enable_events", forceEnabledEvents);
        request.ok(answer);
    }
}
