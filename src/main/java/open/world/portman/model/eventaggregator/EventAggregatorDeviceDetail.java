/*
 * Fields are public and assigned directly by the collecting code, then Gson writes them under the
 * snake_case keys. Only the Android id and the hash have getters.
 */
package open.world.portman.model.eventaggregator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device facts GLEventAggregator collects once at init; hash identifies the device across
 * sessions.
 */
public class EventAggregatorDeviceDetail {
    @Expose
    @SerializedName("manufacturer")
    public String manufacturer;
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("model")
    public String model;
    @Expose
    @SerializedName("version_release")
    public String versionRelease;
    /**
     * A primitive int, so an unset value is sent as 0 rather than left out; the same holds for the
     * screen width, height and density.
     */
    @Expose
    @SerializedName("sdk_version")
    public int SDK_Version;
    @Expose
    @SerializedName("hardware")
    public String hardware;
    @Expose
    @SerializedName("product")
    public String product;
    @Expose
    @SerializedName("device")
    public String device;
    @Expose
    @SerializedName("board")
    public String board;
    /**
     * OS and IMEI keep upper-case Java names but are sent as os and imei.
     */
    @Expose
    @SerializedName("os")
    public String OS;
    @Expose
    @SerializedName("wifi_ssid")
    public String wifiSsid;
    @Expose
    @SerializedName("wifi_bssid")
    public String wifiBssid;
    @Expose
    @SerializedName("time_zone")
    public String timeZone;
    @Expose
    @SerializedName("screen_width")
    public int screenWidth;
    @Expose
    @SerializedName("screen_height")
    public int screenHeight;
    /**
     * A float, so Gson writes it as a JSON number with a fraction, for example 2.75.
     */
    @Expose
    @SerializedName("screen_density")
    public float screenDensity;
    @Expose
    @SerializedName("sim_operator_name")
    public String simOperatorName;
    @Expose
    @SerializedName("sim_state")
    public String simState;
    @Expose
    @SerializedName("imei")
    public String IMEI;
    @Expose
    @SerializedName("android_id")
    public String androidId;
    @Expose
    @SerializedName("serial_number")
    public String serialNumber;
    @Expose
    @SerializedName("hash")
    public String hash;

    /**
     * Returns the public field as it stands; null when nothing was assigned to it.
     */
    public String getAndroidId() {
        return androidId;
    }

    public String getHash() {
        return hash;
    }
}
