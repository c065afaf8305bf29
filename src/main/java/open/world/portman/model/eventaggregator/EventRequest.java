package open.world.portman.model.eventaggregator;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.UUID;

import open.world.portman.core.Utils;

/**
 * One tracked event as it is sent to the event aggregator. Each instance gets its own id and the
 * time it was created; GLEventAggregator fills in the rest.
 */
public class EventRequest {
    /**
     * Made once per instance; resending the same object sends the same id.
     */
    @Expose
    @SerializedName("event_id")
    public String eventId = UUID.randomUUID().toString();
    @Expose
    @SerializedName("event_name")
    public String eventName;
    /**
     * Creation time in UTC milliseconds, so an event sent later from the offline cache keeps the
     * time it happened.
     */
    @Expose
    @SerializedName("event_on")
    public long eventOn = Utils.getUTCTimestamp();
    @Expose
    @SerializedName("product")
    public String product;
    @Expose
    @SerializedName("app_version")
    public String appVersion;
    @Expose
    @SerializedName("sdk_version_code")
    public Integer sdkVersionCode;
    @Expose
    @SerializedName("btag")
    public String bTag;
    @Expose
    @SerializedName("user_id")
    public String userId;
    @Expose
    @SerializedName("extra_params")
    public Map<String, String> extraParams;
    @Expose
    @SerializedName("sdk_init_id")
    public String sdkInitId;
    @Expose
    @SerializedName("device_session_id")
    public String deviceSessionId;
    @Expose
    @SerializedName("device_hash")
    public String deviceHash;

    /**
     * Only the name is set; ids, product and app fields stay null until GLEventAggregator fills
     * them.
     */
    public EventRequest(String eventName) {
        this.eventName = eventName;
    }

    /**
     * The JSON that is sent, for the log.
     */
    @Override
    public String toString() {
        // Default Gson: @Expose is not consulted and null fields are left out.
        return new Gson().toJson(this);
    }
}
