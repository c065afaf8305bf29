package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the platform's POST and PUT calls: {"event": "<name>", "params": {...}}. Subclasses fix
 * the event name.
 */
public class PlatformRequestBase {
    @Expose
    @SerializedName("event")
    private String event;

    @Expose
    @SerializedName("params")
    private Params params;

    /**
     * params starts null, and a default Gson leaves null fields out of the JSON.
     */
    public PlatformRequestBase(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }
}
