/*
 * Built with the event name, then given its params before Gson turns it into the request body.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Guest login body: {"event": "<name>", "params": {"duid": "<device id>"}}.
 */
public class GuestPlayerLoginRequest {
    @Expose
    @SerializedName("event")
    private String event;

    @Expose
    @SerializedName("params")
    private UUIDParams params;

    public GuestPlayerLoginRequest(String event) {
        this.event = event;
    }

    /**
     * Until this is called params is null, and Gson by default leaves null fields out of the JSON.
     */
    public void setParams(UUIDParams params) {
        this.params = params;
    }
}
