package open.world.portman.model.eventaggregator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A game disconnect, kept in the cache until it is sent: later disconnects before the reconnect
 * only raise its counts and move lastEventOn.
 */
public class EventGameDisconnect extends EventRequest {
    /**
     * The event itself is the first disconnect.
     */
    @Expose
    @SerializedName("disconnect_event_count")
    public int disconnectEventCount = 1;
    @Expose
    @SerializedName("graceful_disconnect_count")
    public int gracefulDisconnectCount;
    @Expose
    @SerializedName("show_pop_up_disconnect_count")
    public int showPopUpDisconnectCount;
    /**
     * Field initializers run after the super constructor, so eventOn is already set and this
     * starts equal to it.
     */
    @Expose
    @SerializedName("last_event_on")
    public long lastEventOn = eventOn;

    public EventGameDisconnect(String eventName) {
        super(eventName);
    }
}
