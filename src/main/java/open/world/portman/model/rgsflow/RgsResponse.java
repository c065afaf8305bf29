/*
 * Top-level response for this flow: a correlation id, an enabled flag, the nested RgsDetails and
 * an account-deactivated flag.
 */
package open.world.portman.model.rgsflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RgsResponse {

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    /**
     * Both booleans are primitive, so absent keys parse as false.
     */
    @SerializedName("rgs_is_enabled")
    @Expose
    private boolean rgsIsEnabled;

    /**
     * Can be null even when rgsIsEnabled is true if the rgs_details key is missing.
     */
    @SerializedName("rgs_details")
    @Expose
    private RgsDetails rgsDetails;

    @SerializedName("is_account_deactivated")
    @Expose
    private boolean is_account_deactivated;

    public String getCorrelationId() {
        return correlationId;
    }

    public boolean isRgsIsEnabled() {
        return rgsIsEnabled;
    }

    public RgsDetails getRgsDetails() {
        return rgsDetails;
    }

    public boolean isIs_account_deactivated() {
        return is_account_deactivated;
    }

    public void setIs_account_deactivated(boolean is_account_deactivated) {
        this.is_account_deactivated = is_account_deactivated;
    }
}
