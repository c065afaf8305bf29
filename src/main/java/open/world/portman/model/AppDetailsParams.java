/*
 * Gson request model of app and device identifiers. Every field starts with a non-null default, so
 * unset values are still serialized: empty strings, app_type as APK and install_unique_id as the
 * string 0, rather than being dropped as nulls.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppDetailsParams {

    @Expose
    @SerializedName("app_type")
    public String appType = "APK";

    @Expose
    @SerializedName("app_version_code")
    public String appVersionCode = "";

    @Expose
    @SerializedName("device_brand")
    public String deviceBrand = "";

    @Expose
    @SerializedName("device_id")
    public String deviceId = "";

    @Expose
    @SerializedName("imei_number")
    public String imeiNumber = "";

    @Expose
    @SerializedName("serial_number")
    public String serialNumber = "";

    @Expose
    @SerializedName("notification_device_id")
    public String notificationDeviceId = "";

    /**
     * Defaults to the text 0, not to an empty string like the fields around it.
     */
    @Expose
    @SerializedName("install_unique_id")
    public String install_unique_id = "0";

    @Expose
    @SerializedName("appsflyer_id")
    public String appsflyerId = "";

    @Expose
    @SerializedName("advertisement_id")
    public String advertisementId = "";
}
