package open.world.portman.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent by the server once the socket is accepted: {"event": "connected", ...}. Nothing in the tree
 * observes it, so only the event name is declared.
 */
public class ConnectedEvent {
    @Expose
    @SerializedName("event")
    private String event;

    public String getEvent() {
        return event;
    }
}
