/*
 * Describes the client device with every field pre-filled. Device type comes from
 * Utils.DEVICE_TYPE, client type is "APK" and OS family is "Android", each serialized under a
 * snake_case key.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import open.world.portman.core.Utils;

public class DeviceDetail {

    @SerializedName("device_type")
    @Expose
    public String deviceType = Utils.DEVICE_TYPE;
    @SerializedName("client_type")
    @Expose
    public String clientType = "APK";
    @SerializedName("os_family")
    @Expose
    public String osFamily = "Android";

}
