/*
 * Plain holder that Gson maps to and from JSON under the snake_case names given in SerializedName.
 * Most fields only have setters; just the serial number, device id, IMEI and Firebase token can be
 * read back.
 */
package open.world.portman.model.appdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device facts gathered once by the suite's Utils.getDeviceDetails and cached in AppState; the ids
 * are read back into the request bodies that need them.
 */
public class DeviceDetails {
    /**
     * Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation; every
     * field here carries it, so then each one is still written.
     */
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("manufacturer")
    private String manufacturer;
    @Expose
    @SerializedName("user")
    private String user;
    /**
     * OSVersion and OSAPILevel keep upper-case Java names but are written as os_version and
     * os_api_level.
     */
    @Expose
    @SerializedName("os_version")
    private String OSVersion;
    @Expose
    @SerializedName("os_api_level")
    private String OSAPILevel;
    @Expose
    @SerializedName("build_id")
    private String buildId;
    @Expose
    @SerializedName("serial_no")
    private String serialNo;
    @Expose
    @SerializedName("display")
    private String display;
    @Expose
    @SerializedName("board")
    private String board;
    @Expose
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Kept as plain text exactly as given; no format or length check is made on it.
     */
    @Expose
    @SerializedName("imei")
    private String IMEI;
    @Expose
    @SerializedName("firebase_token")
    private String firebaseToken;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Each setter just stores its argument with no null or empty check; a null value is left out
     * of the JSON under Gson's default settings.
     */
    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public void setOSAPILevel(String OSAPILevel) {
        this.OSAPILevel = OSAPILevel;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    /**
     * Each getter returns the value last set, or null if its setter was never called and Gson
     * found no matching key.
     */
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }
}
