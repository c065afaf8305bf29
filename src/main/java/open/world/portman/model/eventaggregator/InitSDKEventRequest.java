package open.world.portman.model.eventaggregator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The event GLEventAggregator.init sends: the common fields plus the app, UTM and device details.
 */
public class InitSDKEventRequest extends EventRequest {
    /**
     * Same keys as EventAggregatorRequest's app fields, but public and set directly.
     */
    @Expose
    @SerializedName("app_code")
    public Integer appCode;
    @Expose
    @SerializedName("app_package")
    public String appPackage;
    @Expose
    @SerializedName("utm")
    public Map<String, String> utm;
    @Expose
    @SerializedName("device_detail")
    public EventAggregatorDeviceDetail deviceDetail;

    public InitSDKEventRequest() {
        // The event name is fixed here.
        super("sdk_init");
    }
}
