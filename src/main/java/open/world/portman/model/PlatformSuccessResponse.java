/*
 * Gson model for a reply whose only field is the correlation_id string.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformSuccessResponse {
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
}
