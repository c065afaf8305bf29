/*
 * Gson model for a rake-configuration reply: a correlation id plus a Configurations object read
 * from the configurations key.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RakeConfigurationResponse {
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
    @SerializedName("configurations")
    @Expose
    public Configurations configurations;

}
