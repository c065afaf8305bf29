package open.world.portman.model.eventaggregator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * An event that carries the whole user and device detail rather than only their ids, such as
 * set_identity: the common fields of EventRequest (its user id, extra params and device hash stay
 * unset) plus the user, device, UTM and app details.
 */
public class EventAggregatorRequest extends EventRequest {
    @Expose
    @SerializedName("user_data")
    public UserData userData;
    @Expose
    @SerializedName("device_detail")
    public EventAggregatorDeviceDetail deviceDetail;
    /**
     * Also declared on InitSDKEventRequest; each class holds its own copy.
     */
    @Expose
    @SerializedName("utm")
    private Map<String, String> utm;
    /**
     * Boxed, so an unset code is null and left out rather than sent as 0.
     */
    @Expose
    @SerializedName("app_code")
    private Integer appCode;
    @Expose
    @SerializedName("app_package")
    private String appPackage;

    public EventAggregatorRequest(String eventName) {
        super(eventName);
    }

    public void setUtm(Map<String, String> utm) {
        this.utm = utm;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setDeviceDetail(EventAggregatorDeviceDetail deviceDetail) {
        this.deviceDetail = deviceDetail;
    }

    /**
     * sdkInitId, deviceSessionId and appVersion belong to EventRequest; these setters write the
     * parent's public fields.
     */
    public void setSDKInitId(String sdkInitId) {
        this.sdkInitId = sdkInitId;
    }

    public void setDeviceSessionId(String deviceSessionId) {
        this.deviceSessionId = deviceSessionId;
    }

    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }
}
