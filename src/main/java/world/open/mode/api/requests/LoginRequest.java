/*
 * Gson-mapped login message holding credentials or session token, device and build details, and
 * location, each set by the caller before serialisation. Only the access token and the uuid can be
 * read back.
 */
package world.open.mode.api.requests;

import com.google.gson.annotations.SerializedName;

/**
 * The "authrep" login sent as soon as the socket opens.
 */
public class LoginRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("connection_id")
    private String connectionId;

    /**
     * email, password, session_id and access_token are independent fields; the caller decides
     * which to set, and unset ones stay null.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("access_token")
    private String accessToken;

    /**
     * The auto-rebuy choice goes out as a string, not a boolean.
     */
    @SerializedName("enable_auto_rebuy")
    private String enable_auto_rebuy;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("device_id")
    private String deviceId;

    /**
     * Latitude and longitude are primitive doubles, so they are always written, as 0.0 when never
     * set, while unset string fields stay null.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("build_version")
    private String buildVersion;

    /**
     * The caller supplies msg_uuid; no value is created here.
     */
    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEnable_auto_rebuy(String enable_auto_rebuy) {
        this.enable_auto_rebuy = enable_auto_rebuy;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
