/*
 * Holds a device configuration response parsed by Gson: a correlation id, a Reviews object and a
 * Configurations object. All are public fields without accessors.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceConfigurationResponse {

    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
    @SerializedName("reviews")
    @Expose
    public Reviews reviews;
    @SerializedName("configurations")
    @Expose
    public Configurations configurations;
}
