package open.world.portman.model.eventaggregator;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.UUID;

import open.world.portman.core.Utils;

/**
 * An event that carries the whole user and device detail rather than only their ids, such as
 * set_identity.
 */
public class EventAggregatorRequest {
    @Expose
    @SerializedName("event_id")
    public String eventId = UUID.randomUUID().toString();
    @Expose
    @SerializedName("event_name")
    public String eventName;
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
    @SerializedName("user_data")
    public UserData userData;
    @Expose
    @SerializedName("device_detail")
    public EventAggregatorDeviceDetail deviceDetail;
    @Expose
    @SerializedName("utm")
    private Map<String, String> utm;
    @Expose
    @SerializedName("sdk_init_id")
    private String sdkInitId;
    @Expose
    @SerializedName("device_session_id")
    private String deviceSessionId;
    @Expose
    @SerializedName("app_code")
    private Integer appCode;
    @Expose
    @SerializedName("app_package")
    private String appPackage;

    public EventAggregatorRequest(String eventName) {
        this.eventName = eventName;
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

    /**
     * The JSON that is sent, for the log.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
