/*
 * Partner auth reply: a correlation id plus a data object mapped into PlatformPartnerDataResponse,
 * which stays null when the key is absent.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformPartnerAuthResponse {

    @Expose
    @SerializedName("data")
    public PlatformPartnerDataResponse platformData;

    @Expose
    @SerializedName("correlation_id")
    public String correlationId;
}
