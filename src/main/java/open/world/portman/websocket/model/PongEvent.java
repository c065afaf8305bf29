package open.world.portman.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a client ping: {"event": "pong", ...}. Nothing in the tree observes it, so
 * only the event name is declared.
 */
public class PongEvent {
    @Expose
    @SerializedName("event")
    private String event;

    public String getEvent() {
        return event;
    }
}
