package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Exchange login request. params holds the JSON text of the exchange tokens, which callers parse
 * back with new JSONObject(getParams()).
 */
public class PlayerExchangeAuthRequest {
    @Expose
    @SerializedName("event")
    private String event;

    /**
     * A String, not an object: Gson writes it as one quoted JSON string, so the body's params is
     * escaped text.
     */
    @Expose
    @SerializedName("params")
    private String params;

    public PlayerExchangeAuthRequest(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
